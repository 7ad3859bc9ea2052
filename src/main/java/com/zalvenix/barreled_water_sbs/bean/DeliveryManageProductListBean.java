/*
 * Holds one product's name and its count, both as Strings. Adding counts across products needs
 * each one parsed first, and a field never set stays null.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A product total of the delivery statistics product list (data.order.list).
 */
public class DeliveryManageProductListBean {
    private String product_name;
    private String product_num;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }
}
