/*
 * Holds one product a customer can order: its id, price, name, e-ticket fields and two int flags.
 * It also keeps two fields used only on the client side: a purchase quantity that starts at 1 and
 * a choice mark that starts false. The class implements Serializable without a serialVersionUID,
 * so changing its fields changes the computed id and stops older streams from reading.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

public class PlaceOrderCustomerGoodsInfo implements Serializable{

    /**
     * product_id : 2336
     * product_price : 50.00
     * product_name : 农夫山泉饮用水
     * eticket_name : 电子券
     * has_bucket : 1
     * has_eticket : 0
     *
     */

    private int product_id;
    /**
     * product_price is text such as "50.00", and nothing here multiplies it by buyNum. An order
     * total must parse it first; for example, "50.00" with buyNum 2 gives 100.00.
     */
    private String product_price;
    private String product_name;
    private String eticket_name;
    /**
     * has_bucket and has_eticket are ints, 1 and 0 in the sample, not booleans, so tests on them
     * must compare with a number.
     */
    private int has_bucket;
    private int has_eticket;

    private String img_url;
    private int eticket_total;
    private int customer_id;

    //实际购买数量，默认1
    private int buyNum = 1;

    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getBuyNum() {
        return buyNum;
    }

    /**
     * Stores any int without a check, including 0 or a negative value. The default of 1 comes from
     * the field initializer when an instance is constructed.
     */
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getEticket_name() {
        return eticket_name;
    }

    public void setEticket_name(String eticket_name) {
        this.eticket_name = eticket_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getEticket_total() {
        return eticket_total;
    }

    public void setEticket_total(int eticket_total) {
        this.eticket_total = eticket_total;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getHas_bucket() {
        return has_bucket;
    }

    public void setHas_bucket(int has_bucket) {
        this.has_bucket = has_bucket;
    }

    public int getHas_eticket() {
        return has_eticket;
    }

    public void setHas_eticket(int has_eticket) {
        this.has_eticket = has_eticket;
    }
}
