/*
 * A single config value kept as a string; callers parse it when they need a number.
 */
package com.jalnoza.common.entity;

/**
 * One config value looked up by its code; numeric values come as text.
 */
public class ConfigBean {

    private String value;

    public String getValue() {
        return value;
    }
}
