/*
 * Carries what a multi-step sign-up gathers: the person and company, the address with its area and
 * province, city and district codes, the phone number with validCode and the int second, and the
 * account and password. Each step fills its part through setters and reads earlier parts through
 * getters, so one instance has to be handed along for the whole flow. It implements Serializable
 * and holds only strings and an int, so the whole object can be written out and read back.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * What the four sign-up steps collect, passed from step to step.
 */
public class RegisterInfoBean implements Serializable {
    private String username;
    private String companyName;
    private String address;
    private String area;
    /**
     * The three region codes are separate strings beside address and area, and nothing here ties
     * them together. Whichever step picks the region has to set every level it changes.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String phoneNum;
    private String validCode;
    /**
     * A primitive int, so it reads 0 until setSecond is called and, unlike the string fields, can
     * never be null.
     */
    private int second;
    private String account;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
