/*
 * One points package with its point count, current and original price, and a check flag that the
 * list toggles through setSelect.
 */
package com.jalnoza.common.entity;

/**
 * One points package for sale. select is only the list's check state.
 */
public class IntegralTopBean {

    private int id;
    private int integral; //积分数
    /**
     * price is the offer price and oldPrice the original, as the field notes say; nothing here
     * enforces that price is below oldPrice.
     */
    private double price; //特价
    private double oldPrice; //原价
    private boolean select;

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public double getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
