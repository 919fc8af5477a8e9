/*
 * Root of the three-level work-type tree: each WorkType owns its TypeTwoListBean children, which
 * own their TypeThreeBean leaves. All three classes are Serializable, so a whole tree can be
 * serialized in one piece.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level work type (industry) and its second-level types. select is only the list's
 * check state.
 */
public class WorkType implements Serializable {

    private int id;
    private String title;
    private List<TypeTwoListBean> typeTwoList;
    private boolean select;

    public WorkType() {
    }

    /**
     * Creates a node with no children; typeTwoList stays null until filled.
     */
    public WorkType(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<TypeTwoListBean> getTypeTwoList() {
        return typeTwoList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The picker's item text. The picker reads it; app code does not call it.
     */
    public String getPickerViewText() {
        return title;
    }
}
