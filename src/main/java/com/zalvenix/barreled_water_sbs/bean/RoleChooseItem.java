/*
 * Holds one branch-and-role pairing the user may pick to log in as, with its branch, the admin
 * record and the user it belongs to. It is plain data: setters fill it, getters read it, and no
 * member checks or derives anything.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A branch and role the user can log in as (ROLELIST's data.list); role level 1 chief admin, 2
 * store manager, 3 operator, 4 courier.
 */
public class RoleChooseItem {
    private int branch_id;
    private String branch_name;
    private String is_main_text;
    private int merch_admin_id;
    /**
     * As an int this stays 0 when never set, and 0 matches none of the levels 1 to 4, so code that
     * branches on it needs a default case.
     */
    private int merch_admin_role_level;
    /**
     * The role's display text travels separately from the level, and this class never checks the
     * two against each other.
     */
    private String merch_admin_role_name;
    private int user_id;
    private String user_name;

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getIs_main_text() {
        return is_main_text;
    }

    public void setIs_main_text(String is_main_text) {
        this.is_main_text = is_main_text;
    }

    public int getMerch_admin_id() {
        return merch_admin_id;
    }

    public void setMerch_admin_id(int merch_admin_id) {
        this.merch_admin_id = merch_admin_id;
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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
