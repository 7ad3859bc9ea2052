/*
 * Describes one delivery order and the orders it carries. Top-level fields hold its identity, a
 * state code with texts, count and money figures, and four ready-made texts. A list of order
 * entries sits below, each with its own list of items. Data is nested one way, from the outer
 * object to ListBean to ItemsBean, with no back references; ids are repeated at each level
 * instead. None of these classes computes anything, and unlike the customer beans none implements
 * Serializable, so ObjectOutputStream cannot write them as they are.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

public class DeliveryDetailInfo {

    private int delivery_order_id;
    private String delivery_no;
    private String delivery_et;
    private int user_id;
    private String name;
    private String user_name;
    /**
     * state is an int code and ship_state_text is a separate text field. Setting one never updates
     * the other.
     */
    private int state;
    private String ship_state_text;
    private String created_at_text;
    /**
     * un_num and should_num are independent counts stored as given. Setting should_num to 10 and
     * un_num to 4 changes no other field in the object.
     */
    private int un_num;
    private int should_num;
    /**
     * These are doubles, while each ListBean keeps pay_amount as a String. Comparing these totals
     * with the entries means parsing and summing those Strings, which nothing here does.
     */
    private double pay_amounts;
    private double amounts;
    /**
     * No relation between back_buckets and real_back_buckets is enforced, so either one may be
     * larger.
     */
    private int back_buckets;
    private int real_back_buckets;
    private int stock_num;
    private int orders_total;
    /**
     * These four texts are stored as supplied and are not built from orders_total, stock_num or
     * the amounts. If only one side is updated, they can disagree with those numbers.
     */
    private String state_transformation_text_order;
    private String state_transformation_text_total;
    private String state_transformation_text_in_num_bucket;
    private String state_transformation_text_money_total;
    /**
     * As with the address wrapper, count is not tied to list.size(). The list stays null until
     * setList is called.
     */
    private int count;
    private List<ListBean> list;

    public int getDelivery_order_id() {
        return delivery_order_id;
    }

    public void setDelivery_order_id(int delivery_order_id) {
        this.delivery_order_id = delivery_order_id;
    }

    public String getDelivery_no() {
        return delivery_no;
    }

    public void setDelivery_no(String delivery_no) {
        this.delivery_no = delivery_no;
    }

    public String getDelivery_et() {
        return delivery_et;
    }

    public void setDelivery_et(String delivery_et) {
        this.delivery_et = delivery_et;
    }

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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public int getUn_num() {
        return un_num;
    }

    public void setUn_num(int un_num) {
        this.un_num = un_num;
    }

    public int getShould_num() {
        return should_num;
    }

    public void setShould_num(int should_num) {
        this.should_num = should_num;
    }

    public double getPay_amounts() {
        return pay_amounts;
    }

    public void setPay_amounts(double pay_amounts) {
        this.pay_amounts = pay_amounts;
    }

    public double getAmounts() {
        return amounts;
    }

    public void setAmounts(double amounts) {
        this.amounts = amounts;
    }

    public int getBack_buckets() {
        return back_buckets;
    }

    public void setBack_buckets(int back_buckets) {
        this.back_buckets = back_buckets;
    }

    public int getReal_back_buckets() {
        return real_back_buckets;
    }

    public void setReal_back_buckets(int real_back_buckets) {
        this.real_back_buckets = real_back_buckets;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    public int getOrders_total() {
        return orders_total;
    }

    public void setOrders_total(int orders_total) {
        this.orders_total = orders_total;
    }

    public String getState_transformation_text_order() {
        return state_transformation_text_order;
    }

    public void setState_transformation_text_order(String state_transformation_text_order) {
        this.state_transformation_text_order = state_transformation_text_order;
    }

    public String getState_transformation_text_total() {
        return state_transformation_text_total;
    }

    public void setState_transformation_text_total(String state_transformation_text_total) {
        this.state_transformation_text_total = state_transformation_text_total;
    }

    public String getState_transformation_text_in_num_bucket() {
        return state_transformation_text_in_num_bucket;
    }

    public void setState_transformation_text_in_num_bucket(String state_transformation_text_in_num_bucket) {
        this.state_transformation_text_in_num_bucket = state_transformation_text_in_num_bucket;
    }

    public String getState_transformation_text_money_total() {
        return state_transformation_text_money_total;
    }

    public void setState_transformation_text_money_total(String state_transformation_text_money_total) {
        this.state_transformation_text_money_total = state_transformation_text_money_total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order in the delivery. Its int delivery_order_id can be compared with the outer
     * delivery_order_id directly.
     */
    public static class ListBean {

        private int orders_id;
        /**
         * This amount is a String, unlike the outer doubles, so it needs parsing before arithmetic
         * and a null check first.
         */
        private String pay_amount;
        private String contact;
        private String phone;
        private String province_name;
        private String city_name;
        private String district_name;
        private String addr;
        /**
         * Stored as given and not computed from items. With items whose num values are 2 and 3,
         * num_total stays at whatever was set rather than becoming 5.
         */
        private int num_total;
        private String created_at_text;
        private String ship_state_text;
        private int delivery_order_id;
        /**
         * This is null until setItems is called, and each item repeats orders_id so it can be
         * matched back to its entry.
         */
        private List<ItemsBean> items;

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

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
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

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One line of an order. It links to its ListBean only by the value of orders_id.
         */
        public static class ItemsBean {

            private String item_name;
            private int num;
            private int orders_id;
            /**
             * This is a String, like pay_amount above, so totals built from it need parsing.
             */
            private String subamount;
            /**
             * Stored as given with no format check. It can be null.
             */
            private String url;
            /**
             * This is a String here, while ListBean and the outer object use int. Convert before
             * comparing: Integer.valueOf(5).equals("5") is false, so match with Integer.parseInt
             * or String.valueOf.
             */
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
}
