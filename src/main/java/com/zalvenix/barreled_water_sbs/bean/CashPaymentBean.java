/*
 * Models a nested result as a tree of plain holders: the outer object carries one
 * WarehouseOrderStatisticsBean, which holds a summary StatisticsBean, an int count and a List of
 * ListBean rows. Every class only stores values through getters and setters and computes nothing,
 * so count, the list size and o_count agree only if the code that fills them makes them agree.
 * Callers reach a row by walking getWarehouseOrderStatistics().getList(), and each step returns
 * null when its setter was never called.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;
import java.util.List;

public class CashPaymentBean implements Serializable {

    /**
     * Null until setWarehouseOrderStatistics is called; no default instance is created.
     */
    private WarehouseOrderStatisticsBean warehouseOrderStatistics;

    public WarehouseOrderStatisticsBean getWarehouseOrderStatistics() {
        return warehouseOrderStatistics;
    }

    public void setWarehouseOrderStatistics(WarehouseOrderStatisticsBean warehouseOrderStatistics) {
        this.warehouseOrderStatistics = warehouseOrderStatistics;
    }

    /**
     * Static nested, so it can be built without an outer CashPaymentBean and then attached through
     * setWarehouseOrderStatistics.
     */
    public static class WarehouseOrderStatisticsBean {

        private StatisticsBean statistics;
        /**
         * Stored exactly as given and not tied to list.size(); for example, count 10 with a
         * 3-element list is kept as is, with no error.
         */
        private int count;
        private List<ListBean> list;

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list reference, so changes made through the returned list show up in
         * this object; setList likewise keeps the caller's own list rather than a copy.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class StatisticsBean {

            private int o_count;
            /**
             * o_amount_receivable is a String here while ListBean holds the same-named field as an
             * int, so a summary value and row values cannot be compared or summed without
             * converting one side first.
             */
            private String o_amount_receivable;
            /**
             * Kept alongside o_amount_receivable with no conversion between them; updating one
             * leaves the other unchanged.
             */
            private String o_amount_receivable_yuan;
            /**
             * min and max are plain Strings, so compareTo orders them as text; for example, "9"
             * sorts after "10".
             */
            private String min;
            private String max;
            private String submission_time;

            public int getO_count() {
                return o_count;
            }

            public void setO_count(int o_count) {
                this.o_count = o_count;
            }

            public String getO_amount_receivable() {
                return o_amount_receivable;
            }

            public void setO_amount_receivable(String o_amount_receivable) {
                this.o_amount_receivable = o_amount_receivable;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getSubmission_time() {
                return submission_time;
            }

            public void setSubmission_time(String submission_time) {
                this.submission_time = submission_time;
            }

            public String getO_amount_receivable_yuan() {
                return o_amount_receivable_yuan;
            }

            public void setO_amount_receivable_yuan(String o_amount_receivable_yuan) {
                this.o_amount_receivable_yuan = o_amount_receivable_yuan;
            }
        }

        public static class ListBean {

            private String out_order_no;
            private String o_created_at;
            /**
             * An int that reads 0 when unset, the same as an explicit zero.
             */
            private int product_num;
            private int o_amount_receivable;
            private String o_amount_receivable_yuan;
            private String client_name;
            private String o_client_address;

            public String getO_client_address() {
                return o_client_address;
            }

            public void setO_client_address(String o_client_address) {
                this.o_client_address = o_client_address;
            }

            public String getClient_name() {
                return client_name;
            }

            public void setClient_name(String client_name) {
                this.client_name = client_name;
            }

            public String getO_created_at() {
                return o_created_at;
            }

            public void setO_created_at(String o_created_at) {
                this.o_created_at = o_created_at;
            }

            public int getProduct_num() {
                return product_num;
            }

            public void setProduct_num(int product_num) {
                this.product_num = product_num;
            }

            public int getO_amount_receivable() {
                return o_amount_receivable;
            }

            public void setO_amount_receivable(int o_amount_receivable) {
                this.o_amount_receivable = o_amount_receivable;
            }

            public String getOut_order_no() {
                return out_order_no;
            }

            public void setOut_order_no(String out_order_no) {
                this.out_order_no = out_order_no;
            }

            public String getO_amount_receivable_yuan() {
                return o_amount_receivable_yuan;
            }

            public void setO_amount_receivable_yuan(String o_amount_receivable_yuan) {
                this.o_amount_receivable_yuan = o_amount_receivable_yuan;
            }
        }
    }
}
