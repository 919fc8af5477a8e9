/*
 * Serializable carrier for a third-party sign-in: the platform name, the platform's user id and
 * profile fields. It is built in one constructor call and read back through its getters.
 */
package com.jalnoza.common.bean;

import java.io.Serializable;

/**
 * A third-party sign-in (WeChat or QQ) handed from login to binding or registration.
 * type is the platform name, token the platform's user id.
 */
public class LoginType implements Serializable {

    private String type; //平台名称
    private String token; //三方用户id
    private String headImg;
    private String nickName;
    private String gender;

    public LoginType() {
    }

    /**
     * The arguments run type, token, head image, nick name, gender. All five are strings, so two
     * swapped arguments still compile.
     */
    public LoginType(String type, String token, String headImg, String nickName, String gender) {
        this.type = type;
        this.token = token;
        this.headImg = headImg;
        this.nickName = nickName;
        this.gender = gender;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getHeadImg() {
        return headImg;
    }
}
