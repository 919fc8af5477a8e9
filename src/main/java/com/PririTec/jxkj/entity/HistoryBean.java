/*
 * Persisted with LitePal: extending LitePalSupport gives it save and delete, with title as its one
 * stored column.
 */
package com.PririTec.jxkj.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One stored search keyword of the search screen's history.
 */
public class HistoryBean extends LitePalSupport {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
