/*
 * Event object with one flag, set at construction and read through isRefresh; setRefresh lets a
 * holder change it afterwards.
 */
package com.PririTec.jxkj.event;

/**
 * Asks InfoFragment to reload its list when isRefresh is true.
 */
public class RefreshDataEvent {

    private boolean isRefresh;

    public RefreshDataEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
