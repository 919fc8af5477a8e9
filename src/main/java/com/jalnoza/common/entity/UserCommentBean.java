/*
 * Read-only comment data: the author as a nested UserBean, three star scores as doubles, the text,
 * and the images packed into one string.
 */
package com.jalnoza.common.entity;

/**
 * A publisher's comment on a worker. commentImg holds comma-separated image paths.
 */
public class UserCommentBean {

    private UserBean workTaskCreateUser;
    private String createTime;
    /**
     * The three scores are kept apart, and this class holds no combined score.
     */
    private double technologyStar;
    private double mannerStar;
    private double healthyStar;
    private String commentMsg;
    /**
     * Split on commas to get the paths, e.g. "a.jpg,b.jpg" gives two; the field is null when
     * unset, so check before splitting.
     */
    private String commentImg;

    public UserBean getWorkTaskCreateUser() {
        return workTaskCreateUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getTechnologyStar() {
        return technologyStar;
    }

    public double getMannerStar() {
        return mannerStar;
    }

    public double getHealthyStar() {
        return healthyStar;
    }

    public String getCommentMsg() {
        return commentMsg;
    }

    public String getCommentImg() {
        return commentImg;
    }
}
