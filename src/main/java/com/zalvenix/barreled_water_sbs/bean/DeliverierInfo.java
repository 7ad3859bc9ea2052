/*
 * Holds one staff member as four strings (name, user_name, phone and role name), with no ids and
 * no logic; any field not set stays null.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A staff member of a branch (DELIVERY_USER / ADMIN_LIST data).
 */
public class DeliverierInfo {
    private String name;
    private String user_name;
    private String phone;
    /**
     * The role arrives only as its name, so telling roles apart means comparing strings rather
     * than codes.
     */
    private String merch_admin_role_name;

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

    public String getMerch_admin_role_name() {
        return merch_admin_role_name;
    }

    public void setMerch_admin_role_name(String merch_admin_role_name) {
        this.merch_admin_role_name = merch_admin_role_name;
    }
}
