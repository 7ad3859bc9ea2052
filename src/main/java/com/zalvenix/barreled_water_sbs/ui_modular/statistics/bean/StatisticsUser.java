/*
 * Holds only the deliverer's name as text, which stays null until set.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean;

/**
 * The deliverer of DELIVERY_RANKING_DETAIL (data.user).
 */
public class StatisticsUser {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
