/*
 * Holds one delivery address for an order as a Serializable holder with a getter and setter for
 * every field and no logic. It can be filled field by field and passed on as one object.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * An order's delivery address as edited on the order screens.
 */
public class OrderAddressInfo implements Serializable {
    /**
     * id is an int that reads 0 until set.
     */
    private int id;
    private String contact;
    private String phone;
    private String province_name;
    private String city_name;
    private String district_name;
    private String addr;
    /**
     * provinceCode, cityCode and districtCode are Strings in camelCase, unlike the int codes of
     * NewOrderCustomerAddrBean. Copying between the two needs Integer.parseInt one way and
     * String.valueOf the other; for example, 42 becomes "42".
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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
}
