/*
 * Holds one promotion package with its prices, validity text and the items it contains. Every
 * scalar field is a String, so prices and dates are kept as display text, with no parsing here.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A promotion package of GET_PROMOTION_LIST's data.list.
 */
public class CommodityPromotionBean {
    private String name;
    /**
     * state is text, not a numeric code, so checking it means comparing strings.
     */
    private String state;
    /**
     * price and original_price are kept apart; no saving or difference is worked out in this
     * class.
     */
    private String price;
    private String original_price;
    /**
     * The validity period is held only as the two text fields, so comparing dates needs parsing
     * first.
     */
    private String expires_begin_text;
    private String expires_in_text;
    /**
     * items is null until set; each ItemsBean pairs a product_text with a url, both plain Strings.
     */
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getExpires_begin_text() {
        return expires_begin_text;
    }

    public void setExpires_begin_text(String expires_begin_text) {
        this.expires_begin_text = expires_begin_text;
    }

    public String getExpires_in_text() {
        return expires_in_text;
    }

    public void setExpires_in_text(String expires_in_text) {
        this.expires_in_text = expires_in_text;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String product_text;
        private String url;

        public String getProduct_text() {
            return product_text;
        }

        public void setProduct_text(String product_text) {
            this.product_text = product_text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
