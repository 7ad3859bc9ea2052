/*
 * Holds one page of customer rows together with the branch's counts. The counts are set apart from
 * the list and are not derived from it, so count need not equal list.size(), for instance when the
 * page holds only part of the customers.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A page of a branch's customers with the branch's customer counts (CUSTOMER_LIST's data).
 */
public class CustomerListBean {
    /**
     * All four counts are Strings: they show as set, but arithmetic needs parsing, and a count
     * never set stays null.
     */
    private String count;
    private String potential_num;
    private String week_add_num;
    private String mouth_dd_num;
    /**
     * Null until set; an empty page may be null or an empty list.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPotential_num() {
        return potential_num;
    }

    public void setPotential_num(String potential_num) {
        this.potential_num = potential_num;
    }

    public String getWeek_add_num() {
        return week_add_num;
    }

    public void setWeek_add_num(String week_add_num) {
        this.week_add_num = week_add_num;
    }

    public String getMouth_dd_num() {
        return mouth_dd_num;
    }

    public void setMouth_dd_num(String mouth_dd_num) {
        this.mouth_dd_num = mouth_dd_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One customer row: an int id and totals kept as display text.
     */
    public static class ListBean {
        /**
         * Defaults to 0 when unset, which looks the same as an id of 0.
         */
        private int customer_id;
        private String name;
        private String phone;
        private String eticket_total;
        private String mortgage_total;
        private String owebucket_total;
        /**
         * Like the other totals, balance_total is text, and parsing it is left to the caller.
         */
        private String balance_total;

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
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

        public String getBalance_total() {
            return balance_total;
        }

        public void setBalance_total(String balance_total) {
            this.balance_total = balance_total;
        }
    }
}
