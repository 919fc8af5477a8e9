/*
 * Carries a LocationBean together with a refresh flag as one message object; the constructor sets
 * both values, and either can be replaced later through its setter.
 */
package com.PririTec.jxkj.event;

import com.jalnoza.common.bean.LocationBean;

public class RefreshAddressEvent {

    private LocationBean info;
    private boolean isRefresh;

    public RefreshAddressEvent(LocationBean info, boolean isRefresh){
        this.info = info;
        this.isRefresh = isRefresh;
    }

    public LocationBean getInfo() {
        return info;
    }

    public void setInfo(LocationBean info) {
        this.info = info;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
