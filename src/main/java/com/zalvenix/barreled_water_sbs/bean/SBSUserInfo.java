/*
 * Stores and returns the logged-in user's id, name, user name and phone. Unlike UserInfo it has
 * user_id and no expiry fields.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * The logged-in user's profile (USER_INFO2's data).
 */
public class SBSUserInfo {
    /**
     * An int, so it reads 0 when not set.
     */
    private int user_id;
    private String name;
    private String user_name;
    private String phone;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
