/*
 * Describes one order in the grab pool by extending OrderListGoodsListBean with the order id,
 * receive address, countdown, distance, the expedited and unnormal ints, payment state text and
 * message. It reuses PeiSongListBean's product and service row types, so both lists share their
 * row shape with that class.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * An order of the grab pool (ORDER_LIST_SBS's data.list, the same rows as PeiSongListBean).
 */
public class SBSOrderListBean extends OrderListGoodsListBean {
    private int order_id;
    private String receive_address;
    private String countdown;
    private String distance;
    /**
     * expedited and unnormal are ints that read 0 when unset; this class defines no other values
     * for them.
     */
    private int expedited;
    private int unnormal;
    /**
     * A string here, while SBSOrderDetailBean keeps shop_pay_state as an int, so values from the
     * two classes cannot be compared without converting one.
     */
    private String shop_pay_state;
    private String shop_message;
    /**
     * The rows are PeiSongListBean's nested types, so a change there also changes what these lists
     * hold. Both lists are null until set.
     */
    private List<PeiSongListBean.ProductBean> product;
    private List<PeiSongListBean.ServiceBean> service;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getExpedited() {
        return expedited;
    }

    public void setExpedited(int expedited) {
        this.expedited = expedited;
    }

    public int getUnnormal() {
        return unnormal;
    }

    public void setUnnormal(int unnormal) {
        this.unnormal = unnormal;
    }

    public String getShop_pay_state() {
        return shop_pay_state;
    }

    public void setShop_pay_state(String shop_pay_state) {
        this.shop_pay_state = shop_pay_state;
    }

    public String getShop_message() {
        return shop_message;
    }

    public void setShop_message(String shop_message) {
        this.shop_message = shop_message;
    }

    public List<PeiSongListBean.ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<PeiSongListBean.ProductBean> product) {
        this.product = product;
    }

    public List<PeiSongListBean.ServiceBean> getService() {
        return service;
    }

    public void setService(List<PeiSongListBean.ServiceBean> service) {
        this.service = service;
    }
}
