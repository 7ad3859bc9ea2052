/*
 * Holds one purchasable package as plain Serializable fields with getters and setters. Nothing
 * here validates the price or the content text.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A promotion package a customer can buy (RECHANGE_PROMOTION_LIST's data.list).
 */
public class PromotionPlaceOrderInfo implements Serializable {
    /**
     * Package id is an int, 0 until set.
     */
    private int product_set_id;
    private String name;
    /**
     * Price is a String, kept as set with no parsing or rounding.
     */
    private String price;
    /**
     * The content description and the image link are stored as given.
     */
    private String product_set_content;
    private String product_setimg_url;

    public int getProduct_set_id() {
        return product_set_id;
    }

    public void setProduct_set_id(int product_set_id) {
        this.product_set_id = product_set_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_set_content() {
        return product_set_content;
    }

    public void setProduct_set_content(String product_set_content) {
        this.product_set_content = product_set_content;
    }

    public String getProduct_setimg_url() {
        return product_setimg_url;
    }

    public void setProduct_setimg_url(String product_setimg_url) {
        this.product_setimg_url = product_setimg_url;
    }
}
