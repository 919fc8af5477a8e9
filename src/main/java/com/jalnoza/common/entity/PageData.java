/*
 * Generic page wrapper; only records and total have getters, so callers see a page's items and the
 * overall count.
 */
package com.jalnoza.common.entity;

import java.util.List;

/**
 * One page of a paged list. total counts all records, not this page.
 */
public class PageData<T> {

    private List<T> records;
    private int total;
    private int current;
    private int size;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
