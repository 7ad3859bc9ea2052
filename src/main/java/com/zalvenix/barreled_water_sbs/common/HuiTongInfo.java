/*
 * Holds one bucket row: its product name, count and unit, each kept as a String.
 */
package com.zalvenix.barreled_water_sbs.common;

/**
 * A bucket row of BUCKET_INFO's data.list.
 */
public class HuiTongInfo {
    private String product_name;
    /**
     * The count is text, not a number; a caller doing arithmetic with it must parse it first.
     */
    private String in_num;
    private String unit;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getIn_num() {
        return in_num;
    }

    public void setIn_num(String in_num) {
        this.in_num = in_num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
