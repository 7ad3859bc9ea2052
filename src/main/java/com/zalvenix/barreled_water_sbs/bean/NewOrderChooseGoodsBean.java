/*
 * A mutable, Serializable product holder that pairs the fetched product fields with the screen's
 * choice on it. number and hasSelect start at 0 and false, and no setter keeps them in step with
 * each other.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A product that can be ordered (CHOOSE_NEW_ORDER_LIST goods); number and hasSelect are set on the
 * screen.
 */
public class NewOrderChooseGoodsBean implements Serializable {
    private int id;
    private int sku_id;
    private String goods_name;
    private String imgs;
    /**
     * An item can be selected with number 0, or hold 3 while unselected, so totals that count only
     * selected items must check both fields.
     */
    private int number;
    private boolean hasSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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
