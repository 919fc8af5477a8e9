/*
 * Read-only record of one task as delivered: text and images, the region as both codes and names,
 * coordinates, contacts, settlement and fund figures, int flags tied to the reader, and the people
 * involved as nested UserBeans. Every field has only a getter, so this class offers no way to
 * change a TaskInfo once it is filled. WorkTaskSizesBean is a static nested class, so it needs no
 * outer TaskInfo, and each entry in workTaskSizes pairs one third-level type with its own gender,
 * nation and age limits.
 */
package com.jalnoza.common.entity;

import java.util.List;

/**
 * A published task with its publisher, criteria and the reader's flags.
 * provinceId, cityId and areaId hold the region codes.
 */
public class TaskInfo {

    private int id;
    private String userId;
    private String title;
    private String workInfo;
    private String logo;
    private String detailImg;
    private String createTime;
    /**
     * Full TypeThreeBean objects, each carrying its first- and second-level titles; holds null
     * unless filled.
     */
    private List<TypeThreeBean> typeThree;
    /**
     * Each entry names its type both by typeThreeId and by a nested TypeThreeBean, separately from
     * the typeThree list above.
     */
    private List<WorkTaskSizesBean> workTaskSizes;
    /**
     * Region codes are strings, while the other ids here are ints, so compare them with equals,
     * not ==.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Display names are stored beside the codes rather than looked up from them.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * 0.0 is both the default and a real coordinate, so an unfilled location reads the same as one
     * at 0,0.
     */
    private double latitude;
    private double longitude;
    private String contactName;
    /**
     * contactPhone and realContactPhone are independent strings; neither getter falls back to the
     * other.
     */
    private String contactPhone;
    private String realContactPhone;
    private int settlementMethodType; //1 按天 2 按平方
    /**
     * settlementDayInfo and settlementAreaInfo are plain strings kept side by side, whatever
     * settlementMethodType holds.
     */
    private String settlementDayInfo;
    private String settlementAreaInfo;
    private int fundCustodyType; //1 托管
    /**
     * Amounts are doubles, so arithmetic on them carries binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double fundCustodyMoney;
    /**
     * A separate figure from fundCustodyMoney; neither is computed from the other here.
     */
    private double currentFundCustodyMoney;
    private int needDeposit;
    /**
     * These flags are ints, not booleans, so values other than 0 and 1 pass through unchanged; 0
     * is also what an unfilled flag reads.
     */
    private int collectFlag;
    private int signUpFlag;
    private int buyFlag;
    private String orderId;
    private int workerStatus;
    /**
     * user and workerUser are separate references; either is null unless filled.
     */
    private UserBean user;
    private UserBean workerUser;
    /**
     * The comment text and image string are kept exactly as given; no splitting happens here.
     */
    private String commentMsg;
    private String commentImg;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkInfo() {
        return workInfo;
    }

    public String getLogo() {
        return logo;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<TypeThreeBean> getTypeThree() {
        return typeThree;
    }

    public List<WorkTaskSizesBean> getWorkTaskSizes() {
        return workTaskSizes;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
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

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getRealContactPhone() {
        return realContactPhone;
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

    public int getFundCustodyType() {
        return fundCustodyType;
    }

    public double getFundCustodyMoney() {
        return fundCustodyMoney;
    }

    public double getCurrentFundCustodyMoney() {
        return currentFundCustodyMoney;
    }

    public int getNeedDeposit() {
        return needDeposit;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public int getSignUpFlag() {
        return signUpFlag;
    }

    public int getBuyFlag() {
        return buyFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getWorkerStatus() {
        return workerStatus;
    }

    public UserBean getUser() {
        return user;
    }

    public UserBean getWorkerUser() {
        return workerUser;
    }

    public String getCommentMsg() {
        return commentMsg;
    }

    public String getCommentImg() {
        return commentImg;
    }

    /**
     * The criteria of one kind of worker the task asks for.
     */
    public static class WorkTaskSizesBean {

        /**
         * getTypeThreeId still answers when the nested typeThree is null.
         */
        private int typeThreeId;
        private TypeThreeBean typeThree;
        private List<TaskNation> nations;
        /**
         * gender is an int code whose values are not defined here.
         */
        private int gender;
        /**
         * Each age bound is read on its own; the min and max pairs carry no ordering rule here,
         * and 0 is also the unset value.
         */
        private int minAge;
        private int maxAge;
        private int workingMinAge;
        private int workingMaxAge;

        public int getTypeThreeId() {
            return typeThreeId;
        }

        public TypeThreeBean getTypeThree() {
            return typeThree;
        }

        public List<TaskNation> getNations() {
            return nations;
        }

        public int getGender() {
            return gender;
        }

        public int getMinAge() {
            return minAge;
        }

        public int getMaxAge() {
            return maxAge;
        }

        public int getWorkingMinAge() {
            return workingMinAge;
        }

        public int getWorkingMaxAge() {
            return workingMaxAge;
        }
    }
}
