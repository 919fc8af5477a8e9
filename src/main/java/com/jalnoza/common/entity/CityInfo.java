/*
 * Serializable pair of a city name and a city code, read only through getters.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;

/**
 * A city chosen for filtering, kept by UserInfoManager as JSON.
 */
public class CityInfo implements Serializable {

    private String cityName;
    /**
     * Kept as text beside the name; nothing here ties the two together.
     */
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
