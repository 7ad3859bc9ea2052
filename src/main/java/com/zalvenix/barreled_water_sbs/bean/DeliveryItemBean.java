/*
 * Holds one delivery record as plain fields with getter/setter pairs and no logic. It carries
 * identity fields, a numeric state with its display text, time strings, several counts and a money
 * total. Nothing here derives one field from another; for example, state_text is stored beside
 * state rather than looked up from it. Unset Strings are null and unset numbers are 0.
 */
package com.zalvenix.barreled_water_sbs.bean;

public class DeliveryItemBean {

    /**
     * state : 0
     * state_text : 待发货
     * created_at_date : 08-01 17:04
     * delivery_no : SBSFH19080117040845146
     * delivery_et : 08-01 17:04
     * finished_time :
     * num : 0
     * on_num : 0
     * un_num : 0
     * in_num_bucket : 0
     * money_total : 0.00
     * state_transformation_text_order : ["待发货","配送中","已完成"]
     * state_transformation_text_total : ["发货数量","已完成","未完成"]
     * state_transformation_text_in_num_bucket : ["桶装水入库数量","空桶入库数","电子券入库数"]
     * state_transformation_text_money_total : ["发货金额","待收金额","已收金额"]
     * orders_total :
     * orders_item_total :
     */
    private int delivery_order_id;
    private String name;
    /**
     * state is an int and state_text is its separately stored label, as in the sample pair 0 and
     * 待发货. Setting one does not update the other, so callers must keep both in step.
     */
    private int state;
    private String state_text;
    /**
     * The date and time fields are display strings in a month-day hour:minute form such as "08-01
     * 17:04", not parsed dates, and finished_time may be empty. Sorting them as text orders them
     * by month, day and time, with no year.
     */
    private String created_at_date;
    private String delivery_no;
    private String delivery_et;
    private String finished_time;
    /**
     * num, on_num, un_num and in_num_bucket are independent counts. No code here checks that
     * on_num plus un_num equals num, so each must be set on its own.
     */
    private int num;
    private int on_num;
    private int un_num;
    private int in_num_bucket;
    /**
     * money_total is a double while the sample shows "0.00". A double keeps no trailing zeros, so
     * 12.5 prints as "12.5" with String.valueOf and needs a format such as "%.2f" to show "12.50".
     */
    private double money_total;
    /**
     * Each of the four state_transformation_text fields is a single String. Any split into the
     * three labels listed in the sample is left to whatever reads the field.
     */
    private String state_transformation_text_in_num_bucket;
    private String state_transformation_text_money_total;
    private String state_transformation_text_order;
    private String state_transformation_text_total;
    /**
     * orders_total and orders_item_total are text and are empty in the sample, so an empty value
     * must be handled before either is treated as a number.
     */
    private String orders_total;
    private String orders_item_total;
    private String user_name;
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * delivery_order_id is an int here, while DeliveryDispatchOrderBean.ItemsBean keeps a field of
     * the same name as a String.
     */
    public int getDelivery_order_id() {
        return delivery_order_id;
    }

    public void setDelivery_order_id(int delivery_order_id) {
        this.delivery_order_id = delivery_order_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState_text() {
        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }

    public String getCreated_at_date() {
        return created_at_date;
    }

    public void setCreated_at_date(String created_at_date) {
        this.created_at_date = created_at_date;
    }

    public String getDelivery_no() {
        return delivery_no;
    }

    public void setDelivery_no(String delivery_no) {
        this.delivery_no = delivery_no;
    }

    public String getDelivery_et() {
        return delivery_et;
    }

    public void setDelivery_et(String delivery_et) {
        this.delivery_et = delivery_et;
    }

    public String getFinished_time() {
        return finished_time;
    }

    public void setFinished_time(String finished_time) {
        this.finished_time = finished_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOn_num() {
        return on_num;
    }

    public void setOn_num(int on_num) {
        this.on_num = on_num;
    }

    public int getUn_num() {
        return un_num;
    }

    public void setUn_num(int un_num) {
        this.un_num = un_num;
    }

    public int getIn_num_bucket() {
        return in_num_bucket;
    }

    public void setIn_num_bucket(int in_num_bucket) {
        this.in_num_bucket = in_num_bucket;
    }

    public double getMoney_total() {
        return money_total;
    }

    public void setMoney_total(double money_total) {
        this.money_total = money_total;
    }

    public String getState_transformation_text_in_num_bucket() {
        return state_transformation_text_in_num_bucket;
    }

    public void setState_transformation_text_in_num_bucket(String state_transformation_text_in_num_bucket) {
        this.state_transformation_text_in_num_bucket = state_transformation_text_in_num_bucket;
    }

    public String getState_transformation_text_money_total() {
        return state_transformation_text_money_total;
    }

    public void setState_transformation_text_money_total(String state_transformation_text_money_total) {
        this.state_transformation_text_money_total = state_transformation_text_money_total;
    }

    public String getState_transformation_text_order() {
        return state_transformation_text_order;
    }

    public void setState_transformation_text_order(String state_transformation_text_order) {
        this.state_transformation_text_order = state_transformation_text_order;
    }

    public String getState_transformation_text_total() {
        return state_transformation_text_total;
    }

    public void setState_transformation_text_total(String state_transformation_text_total) {
        this.state_transformation_text_total = state_transformation_text_total;
    }

    public String getOrders_total() {
        return orders_total;
    }

    public void setOrders_total(String orders_total) {
        this.orders_total = orders_total;
    }

    public String getOrders_item_total() {
        return orders_item_total;
    }

    public void setOrders_item_total(String orders_item_total) {
        this.orders_item_total = orders_item_total;
    }
}
