/*
 * Wraps a single customer record for order placement in a Serializable holder. The outer class
 * holds one reference. The nested CustomerBean carries identity, group and a full address as both
 * names and numeric codes, all readable and writable through plain accessors with no checks.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * The customer an order is placed for.
 */
public class PlaceOrderCustomerInfo implements Serializable {
    /**
     * Null until setCustomer is called.
     */
    private CustomerBean customer;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    /**
     * Also Serializable, since serializing the outer object writes this bean too.
     */
    public static class CustomerBean implements Serializable {
        /**
         * Ints in this bean read 0 until set, so 0 cannot be told apart from a value that was
         * never set.
         */
        private int id;
        private String name;
        private String phone;
        private String customer_no;
        private String customer_code;
        /**
         * Group id is an int here, whereas OrderListItemBean keeps its customer_group_id as a
         * String, so moving it between the two needs a conversion.
         */
        private int customer_group_id;
        /**
         * Address names and the codes below are separate fields that nothing keeps matched. A
         * caller changing the city sets city_name and city_code together.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String addr;
        /**
         * Region codes are plain ints, read back as numbers with no formatting.
         */
        private int province_code;
        private int city_code;
        private int district_code;
        /**
         * Id of the chosen address record, held apart from the address text fields above.
         */
        private int customer_addr_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCustomer_no() {
            return customer_no;
        }

        public void setCustomer_no(String customer_no) {
            this.customer_no = customer_no;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public int getCustomer_group_id() {
            return customer_group_id;
        }

        public void setCustomer_group_id(int customer_group_id) {
            this.customer_group_id = customer_group_id;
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

        public int getCustomer_addr_id() {
            return customer_addr_id;
        }

        public void setCustomer_addr_id(int customer_addr_id) {
            this.customer_addr_id = customer_addr_id;
        }
    }
}
