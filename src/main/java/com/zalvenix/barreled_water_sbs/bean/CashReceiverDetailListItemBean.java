/*
 * Holds one detail row as a mutable Serializable object with six fields, each passed straight
 * through its getter and setter without validation or conversion.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

public class CashReceiverDetailListItemBean implements Serializable {
    /**
     * o_amount_receivable (int) and o_amount_receivable_yuan (String) are independent fields;
     * setting one does not recompute the other, so both must be filled for them to match.
     */
    private int o_amount_receivable;
    /**
     * Unset int fields read as 0 and unset String fields as null.
     */
    private int o_product_num;
    private String o_client_address;
    private String o_order_no;
    private String o_created_at;
    private String o_amount_receivable_yuan;

    public int getO_amount_receivable() {
        return o_amount_receivable;
    }

    public void setO_amount_receivable(int o_amount_receivable) {
        this.o_amount_receivable = o_amount_receivable;
    }

    public int getO_product_num() {
        return o_product_num;
    }

    public void setO_product_num(int o_product_num) {
        this.o_product_num = o_product_num;
    }

    public String getO_client_address() {
        return o_client_address;
    }

    public void setO_client_address(String o_client_address) {
        this.o_client_address = o_client_address;
    }

    public String getO_order_no() {
        return o_order_no;
    }

    public void setO_order_no(String o_order_no) {
        this.o_order_no = o_order_no;
    }

    public String getO_created_at() {
        return o_created_at;
    }

    public void setO_created_at(String o_created_at) {
        this.o_created_at = o_created_at;
    }

    public String getO_amount_receivable_yuan() {
        return o_amount_receivable_yuan;
    }

    public void setO_amount_receivable_yuan(String o_amount_receivable_yuan) {
        this.o_amount_receivable_yuan = o_amount_receivable_yuan;
    }
}
