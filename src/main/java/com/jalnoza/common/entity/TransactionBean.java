/*
 * Three read-only fields; createTime stays a string, so any date ordering or date math happens
 * outside this class.
 */
package com.jalnoza.common.entity;

/**
 * One wallet record; money is negative for an expense.
 */
public class TransactionBean {

    private String title;
    private String createTime;
    private double money;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }
}
