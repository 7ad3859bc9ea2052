/*
 * Holds one deliverer row: id, name and phone, plus a selection flag, each read and written only
 * through its getter and setter.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A deliverer an order can be assigned to (USER_LIST / delivery_user_list rows; id 0 stands for
 * all).
 */
public class ZPOrderDeliveryBean {
    /**
     * An unset id is 0, the same value the class comment gives to the all-deliverers entry.
     */
    private int delivery_user_id;
    private String delivery_user_name;
    private String phone;
    /**
     * A primitive, so a new bean starts unselected until setHasSelect(true) is called.
     */
    private boolean hasSelect;

    public int getDelivery_user_id() {
        return delivery_user_id;
    }

    public void setDelivery_user_id(int delivery_user_id) {
        this.delivery_user_id = delivery_user_id;
    }

    public String getDelivery_user_name() {
        return delivery_user_name;
    }

    public void setDelivery_user_name(String delivery_user_name) {
        this.delivery_user_name = delivery_user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
