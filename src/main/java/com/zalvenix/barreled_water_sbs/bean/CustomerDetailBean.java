/*
 * Holds one customer's record as plain fields with getters and setters and no logic of its own. It
 * covers identity and phone, an address given both as region names and as numeric region codes
 * with an address id, running totals kept as text, and the orders page. The orders sit three
 * levels down: OrdersItemsBean wraps the list, each ListBean is one order, and each ItemsBean is
 * one goods line of that order. Nothing is checked or computed here, so each value reaches callers
 * exactly as it was set. Any field never set keeps its Java default, 0 for the int fields and null
 * for the others.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A branch customer's dossier (CUSTOMER_DETAIL's data) with one page of the customer's orders.
 */
public class CustomerDetailBean {
    /**
     * A missing id reads as 0, the int default, so this field alone cannot tell an absent id from
     * a real id of 0.
     */
    private int id;
    private String name;
    /**
     * customer_no is a separate text identifier with its own setter, so nothing here links it to
     * id.
     */
    private String customer_no;
    private String phone;
    /**
     * The three region names here and the three region codes below describe the same address
     * twice. Each has its own setter, so whoever changes one must change the matching other, or
     * the two will disagree.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String addr;
    private int province_code;
    private int city_code;
    private int district_code;
    /**
     * Address id, an int kept apart from the customer id; it reads 0 when unset.
     */
    private int customer_addr_id;
    /**
     * These totals, down to c_money_total, are Strings, so they can be shown as set. Any sum or
     * comparison needs parsing first, and a null or non-numeric value makes Integer.parseInt or
     * new BigDecimal throw.
     */
    private String eticket_total;
    private String mortgage_money;
    private String mortgage_total;
    private String owebucket_total;
    private String orders_total;
    private String add_eticket_total;
    private String money_total;
    private String c_money_total;
    /**
     * Null until set, so reading getOrders_items().getList() needs a null check at both levels.
     */
    private OrdersItemsBean orders_items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCustomer_no() {
        return customer_no;
    }

    public void setCustomer_no(String customer_no) {
        this.customer_no = customer_no;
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

    public int getProvince_code() {
        return province_code;
    }

    public void setProvince_code(int province_code) {
        this.province_code = province_code;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }

    public int getCustomer_addr_id() {
        return customer_addr_id;
    }

    public void setCustomer_addr_id(int customer_addr_id) {
        this.customer_addr_id = customer_addr_id;
    }

    public String getEticket_total() {
        return eticket_total;
    }

    public void setEticket_total(String eticket_total) {
        this.eticket_total = eticket_total;
    }

    public String getMortgage_money() {
        return mortgage_money;
    }

    public void setMortgage_money(String mortgage_money) {
        this.mortgage_money = mortgage_money;
    }

    public String getMortgage_total() {
        return mortgage_total;
    }

    public void setMortgage_total(String mortgage_total) {
        this.mortgage_total = mortgage_total;
    }

    public String getOwebucket_total() {
        return owebucket_total;
    }

    public void setOwebucket_total(String owebucket_total) {
        this.owebucket_total = owebucket_total;
    }

    public String getOrders_total() {
        return orders_total;
    }

    public void setOrders_total(String orders_total) {
        this.orders_total = orders_total;
    }

    public String getAdd_eticket_total() {
        return add_eticket_total;
    }

    public void setAdd_eticket_total(String add_eticket_total) {
        this.add_eticket_total = add_eticket_total;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getC_money_total() {
        return c_money_total;
    }

    public void setC_money_total(String c_money_total) {
        this.c_money_total = c_money_total;
    }

    public OrdersItemsBean getOrders_items() {
        return orders_items;
    }

    public void setOrders_items(OrdersItemsBean orders_items) {
        this.orders_items = orders_items;
    }

    /**
     * Its only content is the order list, which stays null until set. An empty page may therefore
     * arrive as null or as an empty list, and callers must handle both.
     */
    public static class OrdersItemsBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order of the page. Its state is already display text, and its date, a_num and amount
         * are Strings as well.
         */
        public static class ListBean {
            private int id;
            private String ship_state_text;
            /**
             * Being text, the date orders by characters. Sorting orders by it is only right if its
             * format sorts the same way; otherwise it must be parsed first.
             */
            private String ship_time_date;
            private String a_num;
            private String pay_amount;
            /**
             * Goods lines of this order; null until set, like the page list.
             */
            private List<ItemsBean> items;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShip_state_text() {
                return ship_state_text;
            }

            public void setShip_state_text(String ship_state_text) {
                this.ship_state_text = ship_state_text;
            }

            public String getShip_time_date() {
                return ship_time_date;
            }

            public void setShip_time_date(String ship_time_date) {
                this.ship_time_date = ship_time_date;
            }

            public String getA_num() {
                return a_num;
            }

            public void setA_num(String a_num) {
                this.a_num = a_num;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One goods line; num and subamount are Strings, so summing subamount over an order's
             * items needs each one parsed. For example, "2.50" and "3.00" give 5.50 as numbers but
             * "2.503.00" when joined as text.
             */
            public static class ItemsBean {
                private String url;
                private String item_name;
                private String num;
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

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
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
    }
}
