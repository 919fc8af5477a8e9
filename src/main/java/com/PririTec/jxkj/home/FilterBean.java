/*
 * Pairs a numeric type with its display title; both are fixed at construction, and select is the
 * only mutable state.
 */
package com.PririTec.jxkj.home;

/**
 * A filter choice (rank type, search type or work state): the type sent to the server and its
 * title, shown in the pickers and the rank popup.
 */
public class FilterBean {

    private int type;
    private String title;
    /**
     * Starts false and changes only through setSelect, so a fresh list of beans has nothing
     * chosen.
     */
    private boolean select;

    public FilterBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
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
