/*
 * Carries a work count with a money total as a double, both set and read through plain accessors.
 */
package com.jalnoza.common.entity;

public class WorkStatistic {

    private int workNum;
    private double workMoney;

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public double getWorkMoney() {
        return workMoney;
    }

    public void setWorkMoney(double workMoney) {
        this.workMoney = workMoney;
    }
}
