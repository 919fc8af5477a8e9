/*
 * Holds a located position: coordinates, province, city, city code and address. All of them are
 * filled through setters, and only the city is read back here.
 */
package com.jalnoza.common.bean;

/**
 * The last located position, kept by UserInfoManager as JSON.
 */
public class LocationBean {

    /**
     * Latitude and longitude both default to 0.0 until their setters run.
     */
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    /**
     * The city code is kept as text, separate from the city name.
     */
    private String cityCode;
    private String address;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
