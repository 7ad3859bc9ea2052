/*
 * Holds one deliverer entry and implements Serializable, so a chooser screen can return it as one
 * object. Its fields are only an int and Strings, so default serialization handles it with no
 * further types.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A deliverer of BRANCHID_LIST's list (user_id 0 stands for all deliverers); returned by the
 * deliverer chooser.
 */
public class DeliveryOrderCenterBean implements Serializable {
    private int user_id;
    private String name;
    private String user_name;
    /**
     * Already display text, so showing it needs no lookup.
     */
    private String state_text;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getState_text() {
        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }
}
