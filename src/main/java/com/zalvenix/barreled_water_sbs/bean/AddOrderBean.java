package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A waiting order from ADD_DELIVERY_LIST's data.list, ticked on the screen to join a delivery
 * sheet.
 */
public class AddOrderBean {
    private int id;
    private String contact;
    private String ship_state_text;
    private String created_at_text;
    private int num_total;
    private String pay_amount;
    private String note;
    private String province_name;
    private String city_name;
    private String district_name;
    private String addr;
    private int ship_user_id;
    private String ship_user_name;
    private String customer_group_id;
    private String customer_group_name;
    private String area_name;
    private List<ItemsBean> items;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getShip_state_text() {
        return ship_state_text;
    }

    public void setShip_state_text(String ship_state_text) {
        this.ship_state_text = ship_state_text;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public int getNum_total() {
        return num_total;
    }

    public void setNum_total(int num_total) {
        this.num_total = num_total;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public int getShip_user_id() {
        return ship_user_id;
    }

    public void setShip_user_id(int ship_user_id) {
        this.ship_user_id = ship_user_id;
    }

    public String getShip_user_name() {
        return ship_user_name;
    }

    public void setShip_user_name(String ship_user_name) {
        this.ship_user_name = ship_user_name;
    }

    public String getCustomer_group_id() {
        return customer_group_id;
    }

    public void setCustomer_group_id(String customer_group_id) {
        this.customer_group_id = customer_group_id;
    }

    public String getCustomer_group_name() {
        return customer_group_name;
    }

    public void setCustomer_group_name(String customer_group_name) {
        this.customer_group_name = customer_group_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * One goods line of the order.
     */
    public static class ItemsBean {
        private String url;
        private String item_name;
        private int num;
        private String subamount;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getSubamount() {
            return subamount;
        }

        public void setSubamount(String subamount) {
            this.subamount = subamount;
        }
    }
}
