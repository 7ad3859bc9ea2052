/*
 * Holds the proposal for delivering a set of orders: the deliverer's id and name, two counts as
 * text, and the goods lines to load. Each goods line keeps the proposed num next to a separate
 * real_goods_num, so the loaded amount can differ from the proposal without losing it.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * What DELIVERY_SHOW proposes for the chosen orders: the deliverer, counts and the goods to load.
 */
public class DeliveryInfoBean {
    /**
     * Deliverer id; 0 when unset.
     */
    private int user_id;
    private String name;
    private String orders_num;
    private String a_num;
    private List<ListBean> list;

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

    public String getOrders_num() {
        return orders_num;
    }

    public void setOrders_num(String orders_num) {
        this.orders_num = orders_num;
    }

    public String getA_num() {
        return a_num;
    }

    public void setA_num(String a_num) {
        this.a_num = a_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A goods line to load; real_goods_num is the quantity the deliverer actually loads.
     */
    public static class ListBean {
        private int item_id;
        private String item_name;
        private int num;
        /**
         * Starts at 0 unless set, not at num; with num 10 and nothing set, the line reads 10
         * proposed and 0 loaded. The setter takes any int, so nothing here keeps it between 0 and
         * num.
         */
        private int real_goods_num;

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getReal_goods_num() {
            return real_goods_num;
        }

        public void setReal_goods_num(int real_goods_num) {
            this.real_goods_num = real_goods_num;
        }
    }
}
