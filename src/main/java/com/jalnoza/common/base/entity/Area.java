/*
 * Serializable area record with an id, name and code, plus a select flag used as list check state.
 * getPickerViewText returns the name that a picker shows.
 */
package com.jalnoza.common.base.entity;

import java.io.Serializable;

/**
 * 区县 (an area of a CityBean).
 */
public class Area implements Serializable {
    private int areaId;
    private String areaName;
    private String areaCode;
    /**
     * Only a UI check state. Neither constructor sets it, so it starts false.
     */
    private boolean select;

    public Area() {
    }

    public Area(int areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Text shown by the picker.
     */
    public String getPickerViewText() {
        // Returns null when areaName was never set, as happens with the no-arg constructor.
        return areaName;
    }
}
