/*
 * A selectable min-to-max range, tagged by type, that a picker shows.
 */
package com.jalnoza.common.entity;

/**
 * One age or working-age range offered by the server; a min below 0 means no limit.
 */
public class AgeBean {

    private int min;
    private int max;
    private int type; //1 年龄 2 工龄

    public AgeBean() {
    }

    public AgeBean(int min, int max, int type) {
        this.min = min;
        this.max = max;
        this.type = type;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /**
     * The picker's item text. The picker reads it; app code does not call it.
     */
    public String getPickerViewText() {
        // For example, min 18 and max 30 shows 18—30. A min of -1 shows the no-limit text whatever
        // max is, and a min of 0 still shows a range.
        return min >= 0 ? min + "—" + max : "不限";
    }
}
