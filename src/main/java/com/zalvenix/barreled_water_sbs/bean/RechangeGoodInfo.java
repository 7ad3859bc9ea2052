/*
 * Holds one product offered for e-tickets as plain Serializable fields with getters and setters,
 * with no checks.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A product that e-tickets can be bought for (RECHANGE_PRODUCT_LIST's data.list).
 */
public class RechangeGoodInfo implements Serializable {
    /**
     * Product id is an int, so 0 is both the default and what an unset id reads as.
     */
    private int product_id;
    private String product_name;
    /**
     * Price is kept as a String exactly as set; "3.50" is not turned into a number here.
     */
    private String product_price;
    private String img_url;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
