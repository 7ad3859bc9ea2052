/*
 * Holds one empty-bucket kind: product_id and product_name as received, plus number and hasSelect,
 * which the screen sets. Being Serializable, the whole row, choices included, can be serialized
 * and sent on.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * An empty-bucket kind of SBS_BUCKET_LIST2's data.list; number is the count chosen on the screen.
 */
public class BucketBean implements Serializable {
    /**
     * product_id is a String here, unlike the int product_id of CommodityDetail, so compare it as
     * text.
     */
    private String product_id;
    private String product_name;
    /**
     * number starts at 0 and hasSelect at false on a new instance; nothing keeps the two in step,
     * so a row can be ticked with number 0.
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
