/*
 * Holds one customer's balance type, role and customer type, each as an int code or id paired with
 * a display text, in a plain Serializable bean with no logic.
 * CreateNewOrderCustomerBean.CustomerBean has the same six fields, but nothing copies values
 * between the two.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form is tied to this exact field list. Each
 * int/text pair is set separately, and callers must keep them consistent.
 */
public class CustomerCreateChooseBean  implements Serializable {

    private int customer_balance_type;
    private int customer_role_id;
    private String customer_balance_type_text;
    private String customer_role_name;
    private int customer_type;
    private String customer_type_text;

    public int getCustomer_balance_type() {
        return customer_balance_type;
    }

    public void setCustomer_balance_type(int customer_balance_type) {
        this.customer_balance_type = customer_balance_type;
    }

    public int getCustomer_role_id() {
        return customer_role_id;
    }

    public void setCustomer_role_id(int customer_role_id) {
        this.customer_role_id = customer_role_id;
    }

    public String getCustomer_balance_type_text() {
        return customer_balance_type_text;
    }

    public void setCustomer_balance_type_text(String customer_balance_type_text) {
        this.customer_balance_type_text = customer_balance_type_text;
    }

    public String getCustomer_role_name() {
        return customer_role_name;
    }

    public void setCustomer_role_name(String customer_role_name) {
        this.customer_role_name = customer_role_name;
    }

    public int getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(int customer_type) {
        this.customer_type = customer_type;
    }

    public String getCustomer_type_text() {
        return customer_type_text;
    }

    public void setCustomer_type_text(String customer_type_text) {
        this.customer_type_text = customer_type_text;
    }
}
