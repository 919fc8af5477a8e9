/*
 * Resume project data: read-only text, date and image fields, plus showDel, which a list flips to
 * reveal a row's delete control. Serializable, so it can travel inside a serialized UserBean.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;

/**
 * One project in a worker's resume. showDel is only the list's delete-button state.
 */
public class UserProject implements Serializable {

    private int id;
    private String title;
    /**
     * startTime and endTime are strings; no ordering between them is enforced here.
     */
    private String startTime;
    private String endTime;
    private String address;
    private String info;
    private String img;
    private boolean showDel;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public String getInfo() {
        return info;
    }

    public String getImg() {
        return img;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
