/*
 * Holds one product's editable details: name, category, unit, price, three int flags and a list of
 * image entries. Setters change only the field they name, so an edit that touches related fields
 * must set each one. Unlike several list beans it is not Serializable, so it cannot be put through
 * Java serialization as it is.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A product's details (PRODUCT_DETAIL's data), edited on the screen and sent back with SAVE_DETAIL.
 */
public class CommodityDetail {
    /**
     * product_id is an int here, while CarStockGoodBean and BucketBean keep product_id as a
     * String.
     */
    private int product_id;
    private String name;
    /**
     * category_id and category_name are set separately, so changing one leaves the other as it
     * was.
     */
    private int category_id;
    private String category_name;
    private String unit;
    /**
     * price is text, so it is neither parsed nor rounded here.
     */
    private String price;
    /**
     * has_eticket, has_bucket and onsale are ints rather than booleans; any int is stored as
     * given, with no range check.
     */
    private int has_eticket;
    private int has_bucket;
    private int onsale;
    /**
     * product_img_url is a list of objects each holding one url, not a list of Strings; it is null
     * until set.
     */
    private List<ProductImgUrlBean> product_img_url;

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

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getHas_eticket() {
        return has_eticket;
    }

    public void setHas_eticket(int has_eticket) {
        this.has_eticket = has_eticket;
    }

    public int getHas_bucket() {
        return has_bucket;
    }

    public void setHas_bucket(int has_bucket) {
        this.has_bucket = has_bucket;
    }

    public int getOnsale() {
        return onsale;
    }

    public void setOnsale(int onsale) {
        this.onsale = onsale;
    }

    public List<ProductImgUrlBean> getProduct_img_url() {
        return product_img_url;
    }

    public void setProduct_img_url(List<ProductImgUrlBean> product_img_url) {
        this.product_img_url = product_img_url;
    }

    public static class ProductImgUrlBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
