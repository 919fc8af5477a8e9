/*
 * Generic envelope whose data type is chosen per call, e.g. Result<PageData<TaskInfo>> for a page
 * of tasks; all three fields have setters, unlike the entity classes.
 */
package com.jalnoza.common.http.entity;

/**
 * Envelope of every answer: code below 2000 is success, msg the message, data the payload.
 */
public class Result<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
