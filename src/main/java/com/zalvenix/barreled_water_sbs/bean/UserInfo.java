/*
 * Holds the logged-in user's name, user name and phone together with the expires_begin and
 * expires_in strings. Unlike SBSUserInfo it has no user id.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * The logged-in user's profile (USER_INFO's data).
 */
public class UserInfo {
    private String name;
    private String user_name;
    private String phone;
    /**
     * Both expiry values are strings whose format this class does not fix, so any time check has
     * to parse them and handle null.
     */
    private String expires_begin;
    private String expires_in;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExpires_begin() {
        return expires_begin;
    }

    public void setExpires_begin(String expires_begin) {
        this.expires_begin = expires_begin;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }
}
