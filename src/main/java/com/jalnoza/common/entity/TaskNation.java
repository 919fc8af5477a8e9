/*
 * Links one nation entry to a work task and one of its size records through their ids, and keeps
 * the nation's text and an int del flag. It has the same six fields as WorkTaskSize.Nations but is
 * a separate type.
 */
package com.jalnoza.common.entity;

public class TaskNation {

    private int id;
    private int nationId;
    private int workTaskId;
    private int workTaskSizeId;
    private String nation;
    /**
     * Stored as a plain int; this class gives it no meaning of its own.
     */
    private int del;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNationId() {
        return nationId;
    }

    public void setNationId(int nationId) {
        this.nationId = nationId;
    }

    public int getWorkTaskId() {
        return workTaskId;
    }

    public void setWorkTaskId(int workTaskId) {
        this.workTaskId = workTaskId;
    }

    public int getWorkTaskSizeId() {
        return workTaskSizeId;
    }

    public void setWorkTaskSizeId(int workTaskSizeId) {
        this.workTaskSizeId = workTaskSizeId;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }
}
