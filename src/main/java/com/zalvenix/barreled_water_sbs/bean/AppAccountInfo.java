/*
 * Holds one APP account's fields as private values with a getter and setter each; nothing is
 * checked or derived, so a getter returns whatever its setter last received.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * An APP account of a branch (APP_LIST's data).
 */
public class AppAccountInfo {
    /**
     * security_code is plain text; no format or length is checked here.
     */
    private String security_code;
    /**
     * expires_begin and expires_in are longs, so they read 0 until set and can hold values past
     * the int range; no rule here keeps one before the other.
     */
    private long expires_begin;
    private long expires_in;
    private String name;
    private String user_name;
    private String state_text;

    public String getSecurity_code() {
        return security_code;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public long getExpires_begin() {
        return expires_begin;
    }

    public void setExpires_begin(long expires_begin) {
        this.expires_begin = expires_begin;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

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

    public String getState_text() {
        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }
}
