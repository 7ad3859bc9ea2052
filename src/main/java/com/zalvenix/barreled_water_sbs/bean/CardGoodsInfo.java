package com.zalvenix.barreled_water_sbs.bean;

/**
 * A name, amount and unit row shown in the stock and money popups (STOCK_INFO rows, or built from
 * other replies).
 */
public class CardGoodsInfo {
    private String product_name;
    /**
     * Kept as text, so an amount shows in the popup in the form it was given; parse it before
     * doing any arithmetic.
     */
    private String left_num;
    private String unit;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getLeft_num() {
        return left_num;
    }

    public void setLeft_num(String left_num) {
        this.left_num = left_num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
