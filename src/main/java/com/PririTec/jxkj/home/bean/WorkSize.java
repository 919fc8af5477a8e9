/*
 * A plain data holder with eight boxed fields and a getter and setter for each. Nothing is
 * computed, checked or converted.
 */
package com.PririTec.jxkj.home.bean;

public class WorkSize {
    /**
     * All numeric fields are Integer rather than int, so each stays null until its setter runs.
     * Code that unboxes a getter result must check for null first.
     */
    private Integer typeOneId;
    private Integer typeThreeId;
    private Integer gender;
    /**
     * Setters store values exactly as given. Nothing keeps workingMinAge at or below
     * workingMaxAge, or minAge at or below maxAge.
     */
    private Integer workingMinAge;
    private Integer workingMaxAge;
    private Integer minAge;
    private Integer maxAge;
    /**
     * nationIds is one String, not a list. Any splitting or joining of ids is left to the caller.
     */
    private String nationIds;

    public Integer getTypeOneId() {
        return typeOneId;
    }

    public void setTypeOneId(Integer typeOneId) {
        this.typeOneId = typeOneId;
    }

    public Integer getTypeThreeId() {
        return typeThreeId;
    }

    public void setTypeThreeId(Integer typeThreeId) {
        this.typeThreeId = typeThreeId;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getWorkingMinAge() {
        return workingMinAge;
    }

    public void setWorkingMinAge(Integer workingMinAge) {
        this.workingMinAge = workingMinAge;
    }

    public Integer getWorkingMaxAge() {
        return workingMaxAge;
    }

    public void setWorkingMaxAge(Integer workingMaxAge) {
        this.workingMaxAge = workingMaxAge;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public String getNationIds() {
        return nationIds;
    }

    public void setNationIds(String nationIds) {
        this.nationIds = nationIds;
    }
}
