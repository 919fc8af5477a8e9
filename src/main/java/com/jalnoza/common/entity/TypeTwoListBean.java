/*
 * Middle node of the work-type tree: it owns its third-level children as a list, so walking
 * WorkType, then TypeTwoListBean, then TypeThreeBean reaches every leaf.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A second-level work type and its third-level types. select is only the list's check state.
 */
public class TypeTwoListBean implements Serializable {

    private int id;
    private String title;
    private List<TypeThreeBean> typeThreeList;
    private boolean select;

    public TypeTwoListBean() {
    }

    /**
     * typeThreeList stays null here, so code that iterates it must check for null first.
     */
    public TypeTwoListBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<TypeThreeBean> getTypeThreeList() {
        return typeThreeList;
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
