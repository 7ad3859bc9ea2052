/*
 * Holds one row of the task list as a plain mutable holder. Each private field is read and written
 * only through its own getter and setter, with no validation, conversion or shared state. Amounts
 * and times stay as the text they were given.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A stock purchase ("进货") or transfer task of GET_STOCK_PURCHASE_RECORD_LIST.
 */
public class MyTaskBean {
    /**
     * The task's numeric key; an instance that was never filled reads 0 here, not null.
     */
    private int id;
    /**
     * type is free text; nothing in this class limits it to purchase or transfer values.
     */
    private String type;
    private String title;
    private String supply_name;
    private String out_branch_name;
    private String in_branch_name;
    /**
     * The amount is kept as a String, not a number, so comparing or adding amounts across rows
     * needs parsing and a check for null or non-numeric text.
     */
    private String product_amount;
    private String status_text;
    private String created_time;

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

    public String getSupply_name() {
        return supply_name;
    }

    public void setSupply_name(String supply_name) {
        this.supply_name = supply_name;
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

    public String getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }
}
