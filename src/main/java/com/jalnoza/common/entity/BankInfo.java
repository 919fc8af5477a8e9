/*
 * Serializable bank account record with an id, a bank name and an account number, read only
 * through getters.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;

/**
 * A bank account of the user for withdrawals.
 */
public class BankInfo implements Serializable {

    /**
     * Boxed, so it stays null when never filled, where an int would read as 0.
     */
    private Integer id;
    private String name; //银行名称
    private String accountNumber; //卡号

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
