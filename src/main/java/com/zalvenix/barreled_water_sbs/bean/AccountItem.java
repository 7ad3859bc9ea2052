/*
 * Holds one account record as a mutable Serializable object with eleven fields, each read and
 * written only through its own getter and setter, with no checks, defaults or derived values.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before such a change then fail to
 * deserialize.
 */
public class AccountItem implements Serializable {
    private int user_id;
    /**
     * is_main and is_main_text are stored separately, and setting one never updates the other, so
     * whatever fills this object decides whether they agree.
     */
    private int is_main;
    private String name;
    /**
     * int fields that are never set read as 0, which cannot be told apart from an explicit 0;
     * unset String fields read as null.
     */
    private int state;
    private int merch_admin_role_id;
    private int merch_admin_role_level;
    private String merch_admin_role_name;
    private String user_name;
    private int merch_admin_id;
    private int branch_id;
    private String is_main_text;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMerch_admin_role_id() {
        return merch_admin_role_id;
    }

    public void setMerch_admin_role_id(int merch_admin_role_id) {
        this.merch_admin_role_id = merch_admin_role_id;
    }

    public int getMerch_admin_role_level() {
        return merch_admin_role_level;
    }

    public void setMerch_admin_role_level(int merch_admin_role_level) {
        this.merch_admin_role_level = merch_admin_role_level;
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

    public int getMerch_admin_id() {
        return merch_admin_id;
    }

    public void setMerch_admin_id(int merch_admin_id) {
        this.merch_admin_id = merch_admin_id;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public String getIs_main_text() {
        return is_main_text;
    }

    public void setIs_main_text(String is_main_text) {
        this.is_main_text = is_main_text;
    }
}
