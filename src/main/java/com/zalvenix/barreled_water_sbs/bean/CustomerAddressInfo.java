/*
 * Holds one delivery address: the contact and phone, the province, city and district each as a
 * name and an int code, and the addr text. Being Serializable with only ints and Strings as
 * fields, a whole address can be serialized and sent on with no extra marking.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A delivery address of a customer (CUSTOMER_ADDRESS_LIST's data.list); is_main 1 marks the default
 * one.
 */
public class CustomerAddressInfo implements Serializable {
    /**
     * id is an int, 0 until set.
     */
    private int id;
    /**
     * is_main is an int; no rule here stops two addresses from both holding 1.
     */
    private int is_main;
    private String contact;
    private String phone;
    /**
     * Province, city and district each have a name and a code that are set separately, so changing
     * a name leaves its code as it was.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    /**
     * addr is a separate String from the region fields; no full address is joined here.
     */
    private String addr;
    /**
     * The region codes are ints that read 0 until set.
     */
    private int province_code;
    private int city_code;
    private int district_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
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

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }
}
