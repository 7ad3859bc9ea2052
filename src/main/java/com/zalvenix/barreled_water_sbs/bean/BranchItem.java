/*
 * Holds one branch row from the branch list. Being Serializable, with only ints, longs and Strings
 * as fields, it can be put through Java serialization whole with no extra marking, so every field
 * below travels with it.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A branch of BRANCH_LIST (data.select and data.list rows); passed to the branch detail screen.
 */
public class BranchItem implements Serializable {
    /**
     * branch_id is an int, so a branch whose id was never set reads as 0.
     */
    private int branch_id;
    private String name;
    /**
     * is_main_text, merch_admin_role_name and state_text are display text as received; this class
     * derives no flag or code from them.
     */
    private String is_main_text;
    private String merch_admin_role_name;
    private String user_name;
    private String state_text;
    private String phone;
    private String addr;
    /**
     * expires_begin and expires_in are longs, so they read 0 until set and hold values past the
     * int range; no order between them is enforced here.
     */
    private long expires_begin;
    private long expires_in;

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_main_text() {
        return is_main_text;
    }

    public void setIs_main_text(String is_main_text) {
        this.is_main_text = is_main_text;
    }

    public String getMerch_admin_role_name() {
        return merch_admin_role_name;
    }

    public void setMerch_admin_role_name(String merch_admin_role_name) {
        this.merch_admin_role_name = merch_admin_role_name;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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
}
