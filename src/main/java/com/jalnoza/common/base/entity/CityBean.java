/*
 * Serializable city record that nests its areas, forming the middle level of a province, city and
 * area hierarchy. Its picker text is the city name.
 */
package com.jalnoza.common.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 城市 (a city of a Province, holding its areas).
 */
public class CityBean implements Serializable {
    private int cityId;
    private String cityName;
    private String cityCode;
    /**
     * The owning province's code, which links this city to a Province by code rather than by
     * reference.
     */
    private String provinceCode;
    /**
     * Check state for a list. It starts false and is not set by either constructor.
     */
    private boolean select;
    /**
     * Stays null until setAreas runs, because neither constructor creates a list, so check it
     * before iterating.
     */
    private List<Area> areas;

    public CityBean() {
    }

    public CityBean(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    /**
     * Text shown by the picker.
     */
    public String getPickerViewText() {
        return cityName;
    }
}
