/*
 * Describes the workers wanted for one size record of a work task: counts at three levels, a
 * gender code, a nationality text, age and working-age ranges, and the task and type ids it
 * belongs to. Nation data can come in three forms that are kept side by side: a single nationId
 * with nationStatus, an untyped nationIds object, and a list of Nations rows. The class only
 * stores values and checks no range. It is Serializable so it can be handed along whole, and its
 * nested Nations rows are Serializable too.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;
import java.util.List;

public class WorkTaskSize implements Serializable {

    private int id;
    private int typeThreeId;
    /**
     * The three level counts are independent ints; no total is kept, so a caller needing one must
     * add them.
     */
    private int seniorWorkerNum;
    private int intermediateWorkerNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeThreeId() {
        return typeThreeId;
    }

    public void setTypeThreeId(int typeThreeId) {
        this.typeThreeId = typeThreeId;
    }

    public int getSeniorWorkerNum() {
        return seniorWorkerNum;
    }

    public void setSeniorWorkerNum(int seniorWorkerNum) {
        this.seniorWorkerNum = seniorWorkerNum;
    }

    public int getIntermediateWorkerNum() {
        return intermediateWorkerNum;
    }

    public void setIntermediateWorkerNum(int intermediateWorkerNum) {
        this.intermediateWorkerNum = intermediateWorkerNum;
    }

    public int getJuniorWorkerNum() {
        return juniorWorkerNum;
    }

    public void setJuniorWorkerNum(int juniorWorkerNum) {
        this.juniorWorkerNum = juniorWorkerNum;
    }

    private int juniorWorkerNum;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public int getWorkingMinAge() {
        return workingMinAge;
    }

    public void setWorkingMinAge(int workingMinAge) {
        this.workingMinAge = workingMinAge;
    }

    public int getWorkingMaxAge() {
        return workingMaxAge;
    }

    public void setWorkingMaxAge(int workingMaxAge) {
        this.workingMaxAge = workingMaxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    /**
     * ApiConstants.getGender turns 1 into 男, 2 into 女 and any other value into 性别不限.
     */
    private int gender;
    private String nationality;  //民族籍贯

    /**
     * ApiConstants.setWorkAge and setAge treat a minimum of -1 as no limit; for example minAge -1
     * shows 年龄不限, while 20 and 40 show 20—40岁.
     */
    private int workingMinAge; //最小工龄
    private int workingMaxAge; //最大工龄
    private int minAge; //最小年龄
    private int maxAge; //最大年龄


    public int getWorkTaskId() {
        return workTaskId;
    }

    public void setWorkTaskId(int workTaskId) {
        this.workTaskId = workTaskId;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    private int workTaskId;
    private int del;

    public int getNationId() {
        return nationId;
    }

    public void setNationId(int nationId) {
        this.nationId = nationId;
    }

    /**
     * A single id kept apart from nationIds and the nations list; setting one does not update the
     * others.
     */
    private int nationId;

    public int getNationStatus() {
        return nationStatus;
    }

    public void setNationStatus(int nationStatus) {
        this.nationStatus = nationStatus;
    }

    private int nationStatus;

    private TypeThreeBean typeThree;

    /**
     * Returned as a plain Object, so callers must check its runtime type and cast it before use.
     */
    public Object getNationIds() {
        return nationIds;
    }

    public void setNationIds(Object nationIds) {
        this.nationIds = nationIds;
    }

    private Object nationIds;

    public TypeThreeBean getTypeThree() {
        return typeThree;
    }

    public void setTypeThree(TypeThreeBean typeThree) {
        this.typeThree = typeThree;
    }

    /**
     * Stays null until setNations is called; an empty list and null are not treated alike here.
     */
    private List<Nations> nations;

    public List<Nations> getNations() {
        return nations;
    }

    public void setNations(List<Nations> nations) {
        this.nations = nations;
    }

    /**
     * Same fields as TaskNation but a distinct type, so rows cannot be passed where a TaskNation
     * is expected without copying field by field.
     */
    public static class Nations implements Serializable {

        private int id;
        private int nationId;
        private int workTaskId;
        private int workTaskSizeId;
        private String nation;
        private int del;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNationId() {
            return nationId;
        }

        public void setNationId(int nationId) {
            this.nationId = nationId;
        }

        public int getWorkTaskId() {
            return workTaskId;
        }

        public void setWorkTaskId(int workTaskId) {
            this.workTaskId = workTaskId;
        }

        public int getWorkTaskSizeId() {
            return workTaskSizeId;
        }

        public void setWorkTaskSizeId(int workTaskSizeId) {
            this.workTaskSizeId = workTaskSizeId;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }
    }



}
