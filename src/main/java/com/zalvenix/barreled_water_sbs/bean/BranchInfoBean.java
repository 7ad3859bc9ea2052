/*
 * Carries a branch's details as seven String fields, each with its own getter and setter and no
 * checks, so every field stays null until a setter writes it.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A branch's details (BRANCH_INFO's data).
 */
public class BranchInfoBean {
    private String charge_name;
    private String name;
    private String notice;
    private String addr;
    /**
     * phone is a String, so leading zeros, spaces or separators are kept as received, which a
     * number type would not do.
     */
    private String phone;
    /**
     * public_number and small_program are held as text; nothing here checks or reads their
     * content.
     */
    private String public_number;
    private String small_program;

    public String getCharge_name() {
        return charge_name;
    }

    public void setCharge_name(String charge_name) {
        this.charge_name = charge_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublic_number() {
        return public_number;
    }

    public void setPublic_number(String public_number) {
        this.public_number = public_number;
    }

    public String getSmall_program() {
        return small_program;
    }

    public void setSmall_program(String small_program) {
        this.small_program = small_program;
    }
}
