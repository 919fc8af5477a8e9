/*
 * Same shape as CreateOrder, an id and a double price. It is Serializable so it can travel inside
 * MyRecruitInfo.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;

/**
 * The payment order of a published task (its custody money).
 */
public class CreateTaskOrder implements Serializable {

    private String id;
    private double price;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }
}
