/*
 * Holds one order's full details: header fields for the customer, shipping, address and payment,
 * plus three lists of nested rows for goods lines, e-tickets and bucket rows. The list getters
 * return the stored lists, so changing a row's real_num, check or add value through them changes
 * this order object directly. Unset lists are null, not empty, and unset int ids read 0.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * An order's details (ORDER_DETAIL_ORDER_CENTER / ORDER_DETAIL_DELIVERY_CENTER data).
 */
public class OrderDetailInfoBean {
    /**
     * id, customer_id, user_id and ship_user_id are separate int keys; none is derived from
     * another here.
     */
    private int id;
    private int customer_id;
    private int user_id;
    private int ship_user_id;
    /**
     * ship_state is an int code that this class does not interpret; an unset value reads 0.
     */
    private int ship_state;
    /**
     * orders_no is the order's number as text, separate from the int id.
     */
    private String orders_no;
    private String contact;
    private String phone;
    /**
     * orders_addr_id is held apart from the contact, phone and region fields, so changing one does
     * not update the others.
     */
    private int orders_addr_id;
    private String province_name;
    private String city_name;
    private String district_name;
    /**
     * Region codes here are Strings, unlike the int codes of the customer address holders, so they
     * keep any leading zeros as given.
     */
    private String province_code;
    private String city_code;
    private String district_code;
    private String addr;
    /**
     * note reads null until set.
     */
    private String note;
    /**
     * amount, pay_amount, wx_pay_amounts and cod_pay_amounts are text, and nothing here checks
     * that the parts add up. Summing them needs parsing: "12.00" and "3.50" parse to 15.50, while
     * joining them as strings gives "12.003.50".
     */
    private String amount;
    private String pay_amount;
    private String wx_pay_amounts;
    private String cod_pay_amounts;
    /**
     * These _text fields are display strings stored as given, with no code kept beside them here.
     */
    private String pay_state_text;
    private String payment_type_text;
    private String created_at_text;
    /**
     * signing_time lacks the _text suffix of its neighbours but is likewise stored as a plain
     * String.
     */
    private String signing_time;
    private String ship_time_text;
    private String origin_text;
    /**
     * items, eticket and orders_bucket are null until set; a caller iterating them must check for
     * null first.
     */
    private List<ItemsBean> items;
    private List<EticketBean> eticket;
    private List<OrdersBucketBean> orders_bucket;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getShip_user_id() {
        return ship_user_id;
    }

    public void setShip_user_id(int ship_user_id) {
        this.ship_user_id = ship_user_id;
    }

    public int getShip_state() {
        return ship_state;
    }

    public void setShip_state(int ship_state) {
        this.ship_state = ship_state;
    }

    public String getOrders_no() {
        return orders_no;
    }

    public void setOrders_no(String orders_no) {
        this.orders_no = orders_no;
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

    public int getOrders_addr_id() {
        return orders_addr_id;
    }

    public void setOrders_addr_id(int orders_addr_id) {
        this.orders_addr_id = orders_addr_id;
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

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getWx_pay_amounts() {
        return wx_pay_amounts;
    }

    public void setWx_pay_amounts(String wx_pay_amounts) {
        this.wx_pay_amounts = wx_pay_amounts;
    }

    public String getCod_pay_amounts() {
        return cod_pay_amounts;
    }

    public void setCod_pay_amounts(String cod_pay_amounts) {
        this.cod_pay_amounts = cod_pay_amounts;
    }

    public String getPay_state_text() {
        return pay_state_text;
    }

    public void setPay_state_text(String pay_state_text) {
        this.pay_state_text = pay_state_text;
    }

    public String getPayment_type_text() {
        return payment_type_text;
    }

    public void setPayment_type_text(String payment_type_text) {
        this.payment_type_text = payment_type_text;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public String getSigning_time() {
        return signing_time;
    }

    public void setSigning_time(String signing_time) {
        this.signing_time = signing_time;
    }

    public String getShip_time_text() {
        return ship_time_text;
    }

    public void setShip_time_text(String ship_time_text) {
        this.ship_time_text = ship_time_text;
    }

    public String getOrigin_text() {
        return origin_text;
    }

    public void setOrigin_text(String origin_text) {
        this.origin_text = origin_text;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<EticketBean> getEticket() {
        return eticket;
    }

    public void setEticket(List<EticketBean> eticket) {
        this.eticket = eticket;
    }

    public List<OrdersBucketBean> getOrders_bucket() {
        return orders_bucket;
    }

    public void setOrders_bucket(List<OrdersBucketBean> orders_bucket) {
        this.orders_bucket = orders_bucket;
    }

    /**
     * A goods line; real_num is the delivered quantity the sign-off checks.
     */
    public static class ItemsBean {
        /**
         * item_id is an int key while real_num is text, so comparing real_num with num needs
         * parsing: "3" equals num 3 only after Integer.parseInt.
         */
        private int item_id;
        private String item_name;
        private String url;
        /**
         * num is an int and subamount is text; this class never recomputes one from the other.
         */
        private int num;
        private String subamount;
        private String real_num;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getReal_num() {
            return real_num;
        }

        public void setReal_num(String real_num) {
            this.real_num = real_num;
        }
    }

    /**
     * An e-ticket of the order; check marks one used for it.
     */
    public static class EticketBean {
        /**
         * product_id ties the ticket to a product by int id; eticket_num_text is kept as text
         * only.
         */
        private int product_id;
        private String eticket_num_text;
        /**
         * check starts false on every row and changes only through setCheck, so a freshly filled
         * list has no ticket marked.
         */
        private boolean check;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getEticket_num_text() {
            return eticket_num_text;
        }

        public void setEticket_num_text(String eticket_num_text) {
            this.eticket_num_text = eticket_num_text;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * A bucket row of the order; add marks rows added on the screen, real_num is the count taken
     * back.
     */
    public static class OrdersBucketBean {
        /**
         * product_id is an int here while BucketInfoBean of the task detail keeps its product_id
         * as a String, so matching across the two needs conversion.
         */
        private int product_id;
        private String product_name;
        /**
         * due_num is text while real_num is an int, so comparing the count taken back with the
         * count due needs due_num parsed; due "5" against real_num 3 leaves 2.
         */
        private String due_num;
        private int real_num;
        /**
         * add starts false, so rows that came with the order read false and only rows flagged with
         * setAdd(true) read true.
         */
        private boolean add;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getDue_num() {
            return due_num;
        }

        public void setDue_num(String due_num) {
            this.due_num = due_num;
        }

        public int getReal_num() {
            return real_num;
        }

        public void setReal_num(int real_num) {
            this.real_num = real_num;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }
    }
}
