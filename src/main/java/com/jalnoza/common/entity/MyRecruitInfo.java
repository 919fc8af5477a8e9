/*
 * A flat, read-only record of one task with its order. It holds the place and coordinates, the
 * contact phone, the settlement method and its texts, the custody money, several status codes,
 * both users and the deposit order. Every value is read through a getter and there are no setters,
 * so instances are filled only by deserialization or Java serialization.
 */
package com.jalnoza.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A task seen from its orders: the publisher's list and the worker's list.
 * Serializable with its user, order and type fields, so those classes are Serializable too.
 */
public class MyRecruitInfo implements Serializable {

    private int id;
    private String orderId;
    private String title;
    private String workInfo;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * Coordinates as doubles; both read 0.0 when absent.
     */
    private double latitude;
    private double longitude;
    private String contactPhone;
    /**
     * Money held as a double; format it for display, because a raw double can print a long
     * fraction.
     */
    private double currentFundCustodyMoney; //当前托管金额
    /**
     * Decides which settlement text applies: settlementDayInfo for 1, settlementAreaInfo for 2.
     */
    private int settlementMethodType; //1 按天 2 按平方
    private String settlementDayInfo;
    private String settlementAreaInfo;
    private int bindingUserNum;
    /**
     * status, payStatus and workerStatus are bare int codes; no meanings are defined for them
     * here.
     */
    private int status;
    private int payStatus;
    private int workerStatus;
    /**
     * isComment and isWorkerComment are ints, not booleans, so read them as codes.
     */
    private int isComment;
    private int isWorkerComment;
    /**
     * The worker's id as text, kept separately from the workerUser object.
     */
    private String workerUserId;
    private UserBean user;
    private UserBean workerUser;
    private CreateTaskOrder orderWorkTaskDeposit;
    /**
     * Null when absent, so check it before iterating.
     */
    private List<TypeThreeBean> typeThree;

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkInfo() {
        return workInfo;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public double getCurrentFundCustodyMoney() {
        return currentFundCustodyMoney;
    }

    public int getSettlementMethodType() {
        return settlementMethodType;
    }

    public String getSettlementDayInfo() {
        return settlementDayInfo;
    }

    public String getSettlementAreaInfo() {
        return settlementAreaInfo;
    }

    public int getBindingUserNum() {
        return bindingUserNum;
    }

    public int getStatus() {
        return status;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getWorkerStatus() {
        return workerStatus;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsWorkerComment() {
        return isWorkerComment;
    }

    public String getWorkerUserId() {
        return workerUserId;
    }

    public UserBean getUser() {
        return user;
    }

    public UserBean getWorkerUser() {
        return workerUser;
    }

    public CreateTaskOrder getOrderWorkTaskDeposit() {
        return orderWorkTaskDeposit;
    }

    public List<TypeThreeBean> getTypeThree() {
        return typeThree;
    }
}
