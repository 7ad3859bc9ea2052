/*
 * Pairs the goods lines of the customer's previous order with an order object that carries only
 * its note; both are null until set.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * The customer's previous order: its goods lines and the order itself.
 */
public class LastTimeOrderInfo {
    /**
     * The goods lines reuse OrderDetailInfoBean.ItemsBean, so a field change in that class changes
     * this shape too.
     */
    private List<OrderDetailInfoBean.ItemsBean> orders_items;
    private OrdersBean orders;

    public List<OrderDetailInfoBean.ItemsBean> getOrders_items() {
        return orders_items;
    }

    public void setOrders_items(List<OrderDetailInfoBean.ItemsBean> orders_items) {
        this.orders_items = orders_items;
    }

    public OrdersBean getOrders() {
        return orders;
    }

    public void setOrders(OrdersBean orders) {
        this.orders = orders;
    }

    public static class OrdersBean {
        private String note;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
