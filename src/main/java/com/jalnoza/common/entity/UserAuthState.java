/*
 * Read-only verification record that covers both applicant kinds in one class: person fields
 * (realName, idCard and the two ID-card images) sit beside company fields (legalPerson,
 * businessLicense), and type decides which set applies.
 */
package com.jalnoza.common.entity;

/**
 * The user's verification record. type 3 is a company, any other a person.
 */
public class UserAuthState {

    private int id;
    /**
     * status is an int code with no values defined here; desc holds the text that goes with it.
     */
    private int status;
    private int type;
    private String desc; //审核说明
    private String realName;
    private String idCard;
    private String zhengImg; //身份证正面
    private String fanImg; //身份证反面
    private String legalPerson;
    private String phone;
    private String businessLicense; //营业执照

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getZhengImg() {
        return zhengImg;
    }

    public String getFanImg() {
        return fanImg;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }
}
