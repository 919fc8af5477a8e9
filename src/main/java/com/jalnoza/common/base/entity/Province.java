/*
 * Serializable province record at the top of the province, city and area hierarchy. It holds its
 * cities and a select flag, and its picker text is the province name.
 */
package com.jalnoza.common.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 省份 (an entry of the asset city.json, holding its cities).
 */
public class Province implements Serializable {
    private int provinceId;
    private String provinceName;
    private String provinceCode;
    /**
     * A list check state only, false on creation.
     */
    private boolean select;
    /**
     * Stays null unless setCitys runs, because neither constructor creates the list.
     */
    private List<CityBean> citys;

    public Province() {
    }

    /**
     * Fills only the id and name; the code and cities stay null.
     */
    public Province(int provinceId, String provinceName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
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

    public List<CityBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CityBean> citys) {
        this.citys = citys;
    }

    /**
     * Text shown by the picker.
     */
    public String getPickerViewText() {
        return provinceName;
    }
}
