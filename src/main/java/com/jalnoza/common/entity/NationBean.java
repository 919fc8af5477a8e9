/*
 * Holds one nation read through getters; select is the only field that can change after creation,
 * and no constructor or setter assigns id or nation.
 */
package com.jalnoza.common.entity;

/**
 * One nation for the nation choosers. select is only the list's check state.
 */
public class NationBean {

    private int id;
    private String nation;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getNation() {
        return nation;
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
        return nation;
    }
}
