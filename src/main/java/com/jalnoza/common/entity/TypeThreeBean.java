/*
 * Type entry that knows its place in the three-level tree through typeOneId and typeTwoId and
 * renders itself in a picker; select is the only field settable after construction.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;

/**
 * A third-level work type, with the titles of its first and second levels.
 * select is only the list's check state.
 */
public class TypeThreeBean implements Serializable {

    private int id;
    private int typeOneId;
    private int typeTwoId;
    private String title;
    private String typeOneTitle;
    private String typeTwoTitle;
    private boolean select;

    /**
     * Leaves every field at its default, so ids are 0, strings null and select false.
     */
    public TypeThreeBean() {
    }

    /**
     * Sets only id and title; typeOneId and typeTwoId stay 0, both parent titles stay null, and
     * select is false.
     */
    public TypeThreeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getTypeOneId() {
        return typeOneId;
    }

    public int getTypeTwoId() {
        return typeTwoId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOneTitle() {
        return typeOneTitle;
    }

    public String getTypeTwoTitle() {
        return typeTwoTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The picker's item text.
     */
    public String getPickerViewText() {
        return title;
    }
}
