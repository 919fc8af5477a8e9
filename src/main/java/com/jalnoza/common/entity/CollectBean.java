/*
 * Pairs the collected user or task with a creation time. The time stays a string; no date parsing
 * happens here.
 */
package com.jalnoza.common.entity;

/**
 * One collect record: either a collected user or a collected task is set.
 */
public class CollectBean {

    private UserBean user;
    private TaskInfo workTask;
    private String createTime;

    public UserBean getUser() {
        return user;
    }

    public TaskInfo getWorkTask() {
        return workTask;
    }

    public String getCreateTime() {
        return createTime;
    }
}
