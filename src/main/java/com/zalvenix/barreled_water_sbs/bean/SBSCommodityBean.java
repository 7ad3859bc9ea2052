/*
 * Holds one goods or bucket row for the stock pickers. The id, name, image and product_num come
 * with the row, while the screen keeps the chosen number and the selection on the same object, so
 * one instance carries both the offered item and the user's pick.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A goods or bucket row of the stock pickers (SBS_CAR_STOCK_APPLY list, SBS_BUCKET_LIST3
 * product_list / bucket_list); number and hasSelect are set on the screen.
 */
public class SBSCommodityBean implements Serializable {
    private String product_id;
    private String product_name;
    private String img;
    private int product_num;
    /**
     * Starts at 0, with hasSelect false. Nothing here keeps number within product_num or ties it
     * to hasSelect, so callers have to keep them in step.
     */
    private int number;
    private boolean hasSelect;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
