/*
 * Links a sign-up id and int status to the signing user, held both as userId and as a nested
 * UserBean; every field is read-only.
 */
package com.jalnoza.common.entity;

/**
 * One sign-up of a worker for a task.
 */
public class PeopleRecord {

    private int id;
    private String userId;
    private int status;
    private UserBean user;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public UserBean getUser() {
        return user;
    }
}
