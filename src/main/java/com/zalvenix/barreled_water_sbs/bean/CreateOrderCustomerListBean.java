/*
 * Holds one customer row for choosing who a new order is for: an int user_id with name, phone and
 * two address Strings, addr and addr_, each set and read on its own.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A customer row of CREATE_ORDER_CUSTOMER_LIST's data.list.
 */
public class CreateOrderCustomerListBean {
    /**
     * user_id reads 0 until set.
     */
    private int user_id;
    private String customer_name;
    private String customer_phone;
    private String addr;
    /**
     * addr_ is kept apart from addr; no method here builds one from the other.
     */
    private String addr_;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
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
}
