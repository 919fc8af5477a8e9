/*
 * Package choice for a list: id, title and price are read-only, and select flips as a row is
 * checked. price is an int, so a cost is always whole points.
 */
package com.jalnoza.common.entity;

/**
 * One top-placement package; price is in points. select is only the list's check state.
 */
public class TopBean {

    private int id;
    private String title;
    private int price;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
