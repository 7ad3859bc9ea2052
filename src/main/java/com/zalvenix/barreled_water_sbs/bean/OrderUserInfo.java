/*
 * Groups the ordered-for customer and that customer's money totals into two nested beans. All
 * three classes are Serializable, so the whole graph can pass through Java serialization. The
 * outer object only holds the two references, and each nested bean is a plain holder with no
 * checks.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * The customer an order is built for (ORDER_USER_INFP's data) with the customer's finance totals.
 */
public class OrderUserInfo implements Serializable {
    /**
     * Null until setCustomer is called; read both nested beans through null checks.
     */
    private CustomerBean customer;
    /**
     * Finance totals are kept apart from the customer details, so each part can be set on its own.
     */
    private FinanceBean finance;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public FinanceBean getFinance() {
        return finance;
    }

    public void setFinance(FinanceBean finance) {
        this.finance = finance;
    }

    /**
     * Must stay Serializable. Serializing OrderUserInfo writes this field too, and a
     * non-serializable member would make it throw NotSerializableException.
     */
    public static class CustomerBean implements Serializable {
        /**
         * Merchant id is an int and reads 0 until set.
         */
        private int merch_id;
        private String customer_name;
        private String customer_no;
        private String customer_code;
        /**
         * The _text fields hold display strings as given; no mapping from codes happens here.
         */
        private String customer_type_text;
        private String customer_balance_type_text;

        public int getMerch_id() {
            return merch_id;
        }

        public void setMerch_id(int merch_id) {
            this.merch_id = merch_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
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

        public String getCustomer_type_text() {
            return customer_type_text;
        }

        public void setCustomer_type_text(String customer_type_text) {
            this.customer_type_text = customer_type_text;
        }

        public String getCustomer_balance_type_text() {
            return customer_balance_type_text;
        }

        public void setCustomer_balance_type_text(String customer_balance_type_text) {
            this.customer_balance_type_text = customer_balance_type_text;
        }
    }

    /**
     * Five totals, each kept as a String, so a value is shown exactly as set: "12.50" stays
     * "12.50" rather than becoming 12.5.
     */
    public static class FinanceBean implements Serializable {
        private String mortgage_total;
        private String deposit_total;
        /**
         * owebucket_total is used as the name stands, and its getter and setter carry the same
         * spelling.
         */
        private String owebucket_total;
        private String eticket_total;
        private String arrears_total;

        public String getMortgage_total() {
            return mortgage_total;
        }

        public void setMortgage_total(String mortgage_total) {
            this.mortgage_total = mortgage_total;
        }

        public String getDeposit_total() {
            return deposit_total;
        }

        public void setDeposit_total(String deposit_total) {
            this.deposit_total = deposit_total;
        }

        public String getOwebucket_total() {
            return owebucket_total;
        }

        public void setOwebucket_total(String owebucket_total) {
            this.owebucket_total = owebucket_total;
        }

        public String getEticket_total() {
            return eticket_total;
        }

        public void setEticket_total(String eticket_total) {
            this.eticket_total = eticket_total;
        }

        public String getArrears_total() {
            return arrears_total;
        }

        public void setArrears_total(String arrears_total) {
            this.arrears_total = arrears_total;
        }
    }
}
