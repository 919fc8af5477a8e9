/*
 * Holds one rating summary: an overall star score, three separate star scores, counts of good,
 * middle and bad comments, a total count and an exceed coefficient. It only stores what callers
 * set through its getters and setters; nothing here computes, rounds or cross-checks the values.
 */
package com.jalnoza.common.entity;

public class CommentDetailNum {

    private double starNum; //综合评分
    private double technologyStar; //技能评分
    private double healthyStar; //工序健康评分
    private double mannerStar; //服务态度评分
    private int goodCommentNum;
    private int middleCommentNum;
    private int badCommentNum;
    /**
     * Kept as float while the star scores are double, so a caller copying between them must narrow
     * or widen the value.
     */
    private float exceedCoefficient;

    public double getTechnologyStar() {
        return technologyStar;
    }

    public void setTechnologyStar(double technologyStar) {
        this.technologyStar = technologyStar;
    }

    public double getHealthyStar() {
        return healthyStar;
    }

    public void setHealthyStar(double healthyStar) {
        this.healthyStar = healthyStar;
    }

    /**
     * A separate count with no link to the three comment counts; this class does not keep it equal
     * to their sum.
     */
    private int totalNum; //总评价人数

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getGoodCommentNum() {
        return goodCommentNum;
    }

    public void setGoodCommentNum(int goodCommentNum) {
        this.goodCommentNum = goodCommentNum;
    }

    public double getMannerStar() {
        return mannerStar;
    }

    public void setMannerStar(double mannerStar) {
        this.mannerStar = mannerStar;
    }

    public int getBadCommentNum() {
        return badCommentNum;
    }

    public void setBadCommentNum(int badCommentNum) {
        this.badCommentNum = badCommentNum;
    }

    public int getMiddleCommentNum() {
        return middleCommentNum;
    }

    public void setMiddleCommentNum(int middleCommentNum) {
        this.middleCommentNum = middleCommentNum;
    }

    public float getExceedCoefficient() {
        return exceedCoefficient;
    }

    public void setExceedCoefficient(float exceedCoefficient) {
        this.exceedCoefficient = exceedCoefficient;
    }

    public double getStarNum() {
        return starNum;
    }

    public void setStarNum(double starNum) {
        this.starNum = starNum;
    }
}
