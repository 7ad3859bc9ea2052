/*
 * Holds one customer row of the store list and implements Serializable, so the whole row, address
 * included, can travel between screens as one object. Ids and the balance type are ints, totals
 * are Strings, and the address sits in a nested object.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A customer row of STORE_CUSTOMER_LIST's data.list; passed to the customer detail screen.
 */
public class CustomerManageItemBean implements Serializable {
    /**
     * The three ids are ints that read 0 when unset.
     */
    private int user_id;
    private int merch_id;
    private int branch_id;
    private String customer_name;
    private int customer_balance_type;
    /**
     * The four totals down to arrears_total are text, so any arithmetic on them needs parsing
     * first.
     */
    private String eticket_total;
    private String mortgage_total;
    private String owebucket_total;
    private String arrears_total;
    /**
     * Default serialization writes this object along with the row, so its type must also implement
     * Serializable. A non-serializable value here would make writing the row throw
     * NotSerializableException.
     */
    private CustomerAddrInfoBean customer_addr_info;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getMerch_id() {
        return merch_id;
    }

    public void setMerch_id(int merch_id) {
        this.merch_id = merch_id;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getCustomer_balance_type() {
        return customer_balance_type;
    }

    public void setCustomer_balance_type(int customer_balance_type) {
        this.customer_balance_type = customer_balance_type;
    }

    public String getEticket_total() {
        return eticket_total;
    }

    public void setEticket_total(String eticket_total) {
        this.eticket_total = eticket_total;
    }

    public String getMortgage_total() {
        return mortgage_total;
    }

    public void setMortgage_total(String mortgage_total) {
        this.mortgage_total = mortgage_total;
    }

    public String getOwebucket_total() {
        return owebucket_total;
    }

    public void setOwebucket_total(String owebucket_total) {
        this.owebucket_total = owebucket_total;
    }

    public String getArrears_total() {
        return arrears_total;
    }

    public void setArrears_total(String arrears_total) {
        this.arrears_total = arrears_total;
    }

    public CustomerAddrInfoBean getCustomer_addr_info() {
        return customer_addr_info;
    }

    public void setCustomer_addr_info(CustomerAddrInfoBean customer_addr_info) {
        this.customer_addr_info = customer_addr_info;
    }

    /**
     * Neither this class nor the outer one declares serialVersionUID, so the JVM derives one from
     * each class's shape. Adding or removing a field changes that id, and instances written before
     * the change then fail to read back with InvalidClassException.
     */
    public static class CustomerAddrInfoBean implements Serializable {
        private String addr;
        private String addr_;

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
}
