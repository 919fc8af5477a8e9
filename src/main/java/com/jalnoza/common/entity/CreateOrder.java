/*
 * An order's string id and its price as a double, read only through getters.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;

/**
 * An order created for a top-up, points or a deposit, before payment.
 */
public class CreateOrder implements Serializable {

    private String id;
    private double price;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }
}
