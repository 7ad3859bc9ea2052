/*
 * Holds one goods or bucket stock row with its count and image, plus a hasSelect tick the screen
 * sets. The same type serves both the product and the bucket rows, and no field records which list
 * a row came from.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A goods or bucket row of the vehicle / site stock (CAR_STOCK, STORE_STOCK data.product and
 * data.bucket).
 */
public class CarStockGoodBean implements Serializable {
    /**
     * id is an int and product_id is text; they are stored apart and neither is derived from the
     * other.
     */
    private int id;
    private String product_id;
    private String product_name;
    /**
     * product_num is an int count, 0 until set.
     */
    private int product_num;
    private String img;
    /**
     * hasSelect starts false and, not being transient, is serialized along with the row.
     */
    private boolean hasSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
