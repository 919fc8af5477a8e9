/*
 * One banner's id and image path; only the path has a getter.
 */
package com.jalnoza.common.entity;

/**
 * One home banner. img is an image path for ApiConstants.getImageUrl.
 */
public class BannerBean {

    private int id;
    private String img;

    public String getImg() {
        return img;
    }
}
