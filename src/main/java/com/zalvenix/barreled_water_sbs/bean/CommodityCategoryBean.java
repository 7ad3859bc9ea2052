/*
 * Pairs a category's int id with its name; id reads 0 until set.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A product category of COMMODITY_CATEGORY_LIST's data.list.
 */
public class CommodityCategoryBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
