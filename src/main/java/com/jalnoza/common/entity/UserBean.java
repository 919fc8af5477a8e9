/*
 * Read-only profile shared by every view of a person: identity and contact strings, personal
 * details, skills and resume projects as nested lists, wallet figures, ratings and several int
 * flags. No setters exist, so every value comes from how the instance is filled. Being
 * Serializable, it needs its nested list element types to be Serializable too, which TypeThreeBean
 * and UserProject are.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A user: the signed-in one, a worker or a publisher.
 * Serializable because MyRecruitInfo carries it through a Bundle.
 */
public class UserBean implements Serializable {

    private String id;
    private String nickName;
    private String headImg;
    private String rongYunToken;
    private String contactName;
    private String contactPhone;
    /**
     * realContactPhone sits beside contactPhone; neither getter falls back to the other.
     */
    private String realContactPhone;
    private int gender;
    /**
     * Kept as a string; nothing here computes an age from it.
     */
    private String birthday;
    private String nation;
    private String cityName;
    private String currentAddress;
    private int workingAge; //工龄
    private String introduction;
    private List<TypeThreeBean> typeThreeList;
    private List<UserProject> userProjectList;
    /**
     * account and depositAccount are doubles, while integral below is a whole int.
     */
    private double account; //余额
    private double depositAccount; //保证金
    private int integral; //积分
    private int collectNum;
    /**
     * starNum is a double but workerStarNum a string, so the two ratings need different handling
     * when compared or shown.
     */
    private double starNum;
    private String workerStarNum;
    /**
     * workInfoStatus, workTaskNotice and userRealApplyType are int codes whose values are not
     * defined here.
     */
    private int workInfoStatus;
    private int workTaskNotice;
    private int userRealApplyType;
    /**
     * The same int flag pair that TaskInfo carries, here attached to a person rather than a task.
     */
    private int collectFlag;
    private int buyFlag;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getRongYunToken() {
        return rongYunToken;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getRealContactPhone() {
        return realContactPhone;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public int getWorkingAge() {
        return workingAge;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<TypeThreeBean> getTypeThreeList() {
        return typeThreeList;
    }

    public List<UserProject> getUserProjectList() {
        return userProjectList;
    }

    public double getAccount() {
        return account;
    }

    public double getDepositAccount() {
        return depositAccount;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public double getStarNum() {
        return starNum;
    }

    public String getWorkerStarNum() {
        return workerStarNum;
    }

    public int getWorkInfoStatus() {
        return workInfoStatus;
    }

    public int getWorkTaskNotice() {
        return workTaskNotice;
    }

    public int getUserRealApplyType() {
        return userRealApplyType;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public int getBuyFlag() {
        return buyFlag;
    }
}
