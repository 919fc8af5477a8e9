/*
 * Carries one flag that the poster sets at construction; the receiver reads it through isRefresh,
 * and setRefresh can change it later.
 */
package com.PririTec.jxkj.event;

/**
 * Posted after login, registration, binding or a profile edit so the mine tab reloads the user.
 */
public class RefreshEvent {

    private boolean isRefresh;

    public RefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
