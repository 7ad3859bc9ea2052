/*
 * Plain data holder for one deliverer row: an int id, the name, a total kept as text, and
 * item_list with one ItemListBean per goods line. Each field keeps its default (0 or null) until
 * its setter runs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean;

import java.util.List;

/**
 * A deliverer of DELIVERY_RANKING_LIST with the goods delivered in the period.
 */
public class DeliveryRockBean {
    private int user_id;
    private String name;
    /**
     * Text rather than a number, so any sum or comparison must parse it first.
     */
    private String num;
    private List<ItemListBean> item_list;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<ItemListBean> item_list) {
        this.item_list = item_list;
    }

    /**
     * Has the same three text fields as DeliveryGoods but is a distinct type, so values are copied
     * across, never cast.
     */
    public static class ItemListBean {
        private String item_name;
        private String num;
        private String unit;

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
