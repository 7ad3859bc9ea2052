/*
 * Holds one dispatch order as plain fields with getter/setter pairs and no logic, plus a nested
 * ItemsBean list for its line items. Values arrive only through the setters. Until a setter runs,
 * each String and the items list is null, each int is 0 and the selection flag is false. The field
 * names match the keys in the sample comments, such as orders_id and ship_state_text, and each
 * accessor name is built from its field name, so a renamed field also renames its accessors.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * 发货订单bean
 */

public class DeliveryDispatchOrderBean {

    /**
     * orders_id : 7
     * num_total : 1
     * ship_state_text : 待发货
     * pay_amount : 1
     */
    /*快递小哥*/
    private String ship_user_name;
    /*区域名称*/
    private String area_name;
    /*所属客户群*/
    private String customer_group_name;
    /**
     * customer_group_id is a String while delivery_area_id below is an int, so comparing either
     * with an id of the other type needs an explicit conversion.
     */
    private String customer_group_id;
    private int delivery_area_id;
    /*备注*/
    private String note;
    private int delivery_item_id;
    private int delivery_order_id;
    private int orders_id;
    private String contact;
    private String phone;
    private String province_name;
    private String city_name;
    private String district_name;
    private String addr;
    private int num_total;
    private String created_at_text;
    private String ship_state_text;
    /**
     * pay_amount is held as text rather than a number, as with the sample value 1. Any arithmetic
     * on it must parse it first, and that parse fails on null or non-numeric text.
     */
    private String pay_amount;
    /*选中*/
    private boolean isCleck;
    /**
     * item_name : 雀巢活力多多
     * num : 1
     * orders_id : 7
     * subamount : 100.00
     */
    private List<ItemsBean> items;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getDelivery_area_id() {
        return delivery_area_id;
    }

    public void setDelivery_area_id(int delivery_area_id) {
        this.delivery_area_id = delivery_area_id;
    }

    public String getCustomer_group_name() {
        return customer_group_name;
    }

    public void setCustomer_group_name(String customer_group_name) {
        this.customer_group_name = customer_group_name;
    }

    public String getCustomer_group_id() {
        return customer_group_id;
    }

    public void setCustomer_group_id(String customer_group_id) {
        this.customer_group_id = customer_group_id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getShip_user_name() {
        return ship_user_name;
    }

    public void setShip_user_name(String ship_user_name) {
        this.ship_user_name = ship_user_name;
    }

    /**
     * Selection mark that starts false on each new instance. Because the field is named isCleck,
     * the accessors are isCleck() and setCleck() rather than isIsCleck().
     */
    public boolean isCleck() {
        return isCleck;
    }

    public void setCleck(boolean cleck) {
        isCleck = cleck;
    }

    public int getDelivery_item_id() {
        return delivery_item_id;
    }

    public void setDelivery_item_id(int delivery_item_id) {
        this.delivery_item_id = delivery_item_id;
    }

    public int getDelivery_order_id() {
        return delivery_order_id;
    }

    public void setDelivery_order_id(int delivery_order_id) {
        this.delivery_order_id = delivery_order_id;
    }

    public int getOrders_id() {
        return orders_id;
    }

    public void setOrders_id(int orders_id) {
        this.orders_id = orders_id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getNum_total() {
        return num_total;
    }

    public void setNum_total(int num_total) {
        this.num_total = num_total;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public String getShip_state_text() {
        return ship_state_text;
    }

    public void setShip_state_text(String ship_state_text) {
        this.ship_state_text = ship_state_text;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through it is seen by every
     * holder of this bean. It returns null until setItems runs.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference as given, including null.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One line item of the order. Its orders_id is an int like the outer bean's, but its
     * delivery_order_id is a String while the outer one is an int. Matching an item to its order
     * by that id therefore needs a conversion, for example the text "7" against the int 7.
     */
    public static class ItemsBean {
        private String item_name;
        private int num;
        private int orders_id;
        /**
         * subamount is text such as "100.00" in the sample, and nothing in this class relates it
         * to num.
         */
        private String subamount;
        private String url;
        private String delivery_order_id;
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

        public int getOrders_id() {
            return orders_id;
        }

        public void setOrders_id(int orders_id) {
            this.orders_id = orders_id;
        }

        public String getSubamount() {
            return subamount;
        }

        public void setSubamount(String subamount) {
            this.subamount = subamount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDelivery_order_id() {
            return delivery_order_id;
        }

        public void setDelivery_order_id(String delivery_order_id) {
            this.delivery_order_id = delivery_order_id;
        }
    }
}
