/*
 * Holds one bucket product with a deposit: its product id and its name, price, num and total.
 * Everything but the id is a string, stored and returned without change.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A bucket product the customer has a deposit on (YUITONG_PRODUCT_LIST's data).
 */
public class TuiTongGoodsInfo {
    private int product_id;
    private String name;
    /**
     * total is kept as set and not derived from price and num here. Checking "20.00" against
     * "10.00" × 2 needs all three parsed.
     */
    private String price;
    private String num;
    private String total;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
