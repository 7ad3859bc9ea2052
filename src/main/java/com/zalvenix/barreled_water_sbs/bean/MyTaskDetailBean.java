/*
 * Carries one task's full details as a mutable holder. Header fields describe the task and its
 * parties, and two nested row types list its goods lines and its bucket rows. No method computes
 * anything: every accessor returns or replaces the stored value as it is. Because the list getters
 * hand back the stored lists, callers that edit bucket rows change the same objects this detail
 * holds.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A task's details (GET_STOCK_PURCHASE_RECORD_DETIAL's data); status 1 means it can still be
 * completed.
 */
public class MyTaskDetailBean {
    private int id;
    private String type;
    private String title;
    /**
     * status is an int, so an unfilled detail reads 0, not the 1 the class comment names; a check
     * for 1 therefore treats a missing status as not completable.
     */
    private int status;
    /**
     * status_text is independent of status: setting one never updates the other, so both must be
     * set together to stay consistent.
     */
    private String status_text;
    private String supply_name;
    private String created_time;
    private String branch_name;
    private String order_num;
    private String pay_status_text;
    private String out_branch_name;
    private String in_branch_name;
    /**
     * goodsInfo and bucketInfo stay null until set, not empty, so callers must check them before
     * iterating; adding or removing rows through the getters alters this detail directly.
     */
    private List<GoodsInfoBean> goodsInfo;
    private List<BucketInfoBean> bucketInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getSupply_name() {
        return supply_name;
    }

    public void setSupply_name(String supply_name) {
        this.supply_name = supply_name;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getPay_status_text() {
        return pay_status_text;
    }

    public void setPay_status_text(String pay_status_text) {
        this.pay_status_text = pay_status_text;
    }

    public String getOut_branch_name() {
        return out_branch_name;
    }

    public void setOut_branch_name(String out_branch_name) {
        this.out_branch_name = out_branch_name;
    }

    public String getIn_branch_name() {
        return in_branch_name;
    }

    public void setIn_branch_name(String in_branch_name) {
        this.in_branch_name = in_branch_name;
    }

    public List<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<BucketInfoBean> getBucketInfo() {
        return bucketInfo;
    }

    public void setBucketInfo(List<BucketInfoBean> bucketInfo) {
        this.bucketInfo = bucketInfo;
    }

    /**
     * One goods line. product_num is an int while price, sum and both branch counts are Strings. A
     * total such as price "2.50" times product_num 4 must parse price before multiplying to get
     * 10.00, and sum is stored as given, not derived from them.
     */
    public static class GoodsInfoBean {
        private String product_name;
        private int product_num;
        private String price;
        private String sum;
        /**
         * in_branch_num and out_branch_num are text, unlike product_num, so comparing either with
         * it needs parsing first.
         */
        private String in_branch_num;
        private String out_branch_num;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getIn_branch_num() {
            return in_branch_num;
        }

        public void setIn_branch_num(String in_branch_num) {
            this.in_branch_num = in_branch_num;
        }

        public String getOut_branch_num() {
            return out_branch_num;
        }

        public void setOut_branch_num(String out_branch_num) {
            this.out_branch_num = out_branch_num;
        }
    }

    /**
     * An empty bucket returned with the task; the screen adds rows and changes counts.
     */
    public static class BucketInfoBean {
        /**
         * product_id is a String here while product_num is an int, so code matching rows by
         * product must compare ids as text.
         */
        private String product_id;
        private String product_name;
        /**
         * The count the screen changes; a newly created row reads 0 until it is set.
         */
        private int product_num;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }
    }
}
