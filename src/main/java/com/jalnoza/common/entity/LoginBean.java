/*
 * Pairs the access token with the logged-in user; the token field keeps its underscore name.
 */
package com.jalnoza.common.entity;

/**
 * Answer of a login: the user and the token for later requests.
 */
public class LoginBean {

    private String access_token;
    private UserBean user;

    public String getAccess_token() {
        return access_token;
    }

    public UserBean getUser() {
        return user;
    }
}
