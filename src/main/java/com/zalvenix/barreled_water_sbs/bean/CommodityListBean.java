/*
 * Holds one product row for the product and stock lists: values from the reply plus two fields the
 * screen sets, chooseNum and select. Being Serializable, a row can be serialized and passed on
 * whole, its chosen count and tick included.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A product row of PRODUCT_LIST / PRODECT_STOCK_LIST; select and chooseNum are set on the screen.
 */
public class CommodityListBean implements Serializable {
    /**
     * id and product_id are both ints and are stored apart; neither is derived from the other.
     */
    private int id;
    private int product_id;
    private String name;
    /**
     * price, sales and stock are Strings even though they carry amounts and counts, so they must
     * be parsed before any comparison or sum.
     */
    private String price;
    /**
     * img_url and url are separate Strings; neither is built from the other.
     */
    private String img_url;
    private String url;
    private String sales;
    private String stock;
    /**
     * has_bucket_text and created_at_text are display text only; no flag or time value behind them
     * is kept here.
     */
    private String has_bucket_text;
    private String created_at_text;
    /**
     * chooseNum starts at 0 and select at false; neither is tied to the other or to stock, so a
     * count above stock is not refused here.
     */
    private int chooseNum;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getHas_bucket_text() {
        return has_bucket_text;
    }

    public void setHas_bucket_text(String has_bucket_text) {
        this.has_bucket_text = has_bucket_text;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
