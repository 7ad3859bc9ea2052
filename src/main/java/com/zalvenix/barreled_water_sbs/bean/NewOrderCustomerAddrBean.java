/*
 * Holds one customer address, fetched or being filled in, as a Serializable holder with simple
 * accessors and no logic. isCreate() returns false unless setCreate(true) was called. The fields
 * from lbs_platform to zip_code have setters but no getters, so once set they cannot be read back
 * through this class's methods.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A customer's address (GET_CUSTOMER_ADDR_LIST row) being shown, created or edited; create marks a
 * new one.
 */
public class NewOrderCustomerAddrBean implements Serializable {
    /**
     * customer_addr_id reads 0 until set, for example on an instance made for a new address.
     */
    private int customer_addr_id;
    private int user_id;
    private String contact;
    private String phone;
    private String province_name;
    private String city_name;
    private String district_name;
    /**
     * addr starts as an empty string while the other Strings start null, so getAddr() on a fresh
     * instance gives "" and needs no null check until setAddr(null) is called.
     */
    private String addr = "";
    private String addr_;
    private String lng;
    private String lat;
    /**
     * is_main is an int flag with no range check; setIs_main accepts any value.
     */
    private int is_main;
    private int lbs_platform;
    /**
     * Region codes are ints here while the names above are Strings; setting a name does not change
     * its code, or the reverse.
     */
    private int province_code;
    private int city_code;
    private int district_code;
    private int merch_id;
    private String tels;
    private String zip_code;
    private boolean create;

    public int getCustomer_addr_id() {
        return customer_addr_id;
    }

    public void setCustomer_addr_id(int customer_addr_id) {
        this.customer_addr_id = customer_addr_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getAddr_() {
        return addr_;
    }

    public void setAddr_(String addr_) {
        this.addr_ = addr_;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public void setLbs_platform(int lbs_platform) {
        this.lbs_platform = lbs_platform;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }

    public void setMerch_id(int merch_id) {
        this.merch_id = merch_id;
    }

    public void setTels(String tels) {
        this.tels = tels;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }
}
