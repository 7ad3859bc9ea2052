package com.zalvenix.barreled_water_sbs.bean;

/**
 * A fixed row of the screens that list placeholder rows.
 */
public class OrderBean {
    /**
     * Set only by the constructor and never read back in this class; there is no getter.
     */
    private String name;

    public OrderBean(String name) {
        this.name = name;
    }
}
