/*
 * Holds one bucket kind: fields from the data source plus three that the screen edits, all through
 * plain getters and setters. Nothing ties count, product_num and num together, so whichever caller
 * changes one must update any that depend on it.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A bucket kind offered by the bucket screens (DELIVERY_FUZHU2 / SBS_BUCKET_LIST3 bucket_list);
 * count, product_num and hasSelect are edited on the screen.
 */
public class QianTongListBean {
    /**
     * Both ids are Strings, and product_id and out_product_id are separate values.
     */
    private String product_id;
    private String out_product_id;
    private String product_name;
    private String img;
    /**
     * Price is a String, so multiplying it by count needs parsing first.
     */
    private String price;
    private int num;
    /**
     * product_num and count start at 0 and hasSelect at false, so a fresh bean reads as unchosen
     * with no quantity.
     */
    private int product_num;
    private int count;
    private boolean hasSelect;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getOut_product_id() {
        return out_product_id;
    }

    public void setOut_product_id(String out_product_id) {
        this.out_product_id = out_product_id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
