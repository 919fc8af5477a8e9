/*
 * code is a string and status an int; nothing here compares code with the installed version.
 */
package com.jalnoza.common.entity;

/**
 * The newest app version and where to download it.
 */
public class VersionBean {

    private String code;
    private int status;
    private String url;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
