/*
 * Models one delivery order in full. Scalar fields hold the customer, payment state, totals,
 * receipt and timing, and nested types hold the delivery position, the customer's assets, and the
 * lists of products, bucket items, services, fees and finance rows. Some nested rows carry
 * screen-only values (count, hasSelect, hasDelete) that the return and edit flows set on the same
 * objects they display. Money is kept as strings throughout, so any arithmetic first needs
 * parsing, and each list and nested object is null until its setter runs. Only the nested row
 * types that implement Serializable can be written out on their own.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery order with everything the order screens show and act on (ORDER_DETAIL_SBS's data).
 */
public class SBSOrderDetailBean {
    /**
     * client_id and merch_id are plain ints, so a value that was never set reads as 0 rather than
     * null.
     */
    private int client_id;
    private int merch_id;
    /**
     * shop_pay_state holds the numeric state and shop_pay_state_text its display wording. They are
     * separate fields, and nothing here derives one from the other.
     */
    private int shop_pay_state;
    /**
     * agent_receipt (an int) sits next to agent_receipt_state (a string). Both stay as they were
     * set, with no mapping between them in this class.
     */
    private int agent_receipt;
    private String agent_receipt_state;
    private String client_name;
    /**
     * countdown is kept as text, so any timer built on it has to parse it first and cope with a
     * null or non-numeric value.
     */
    private String countdown;
    /**
     * The three money_total_* fields and shop_amount are strings, not numbers. Adding "12.50" and
     * "3.00" needs parsing to decimals first to get 15.50, because joining the strings gives
     * "12.503.00".
     */
    private String money_total_appendant;
    private String money_total_product;
    private String money_total_service;
    private String note;
    private String receive_addr;
    private String receive_phone;
    private String shop_amount;
    private String shop_client_name;
    private String shop_client_paytype_text;
    private String shop_created_at;
    private String shop_order_no;
    private String shop_pay_state_text;
    private String shop_source_text;
    /**
     * Both objects are null until set, so check getReceive_coor() and getClient_asset() for null
     * before reading their fields.
     */
    private ReceiveCoorBean receive_coor;
    private ClientAssetBean client_asset;
    /**
     * Each of the five lists is null, not empty, until its setter runs, so check for null before
     * looping over getProduct() or any of the others.
     */
    private List<ProductBean> product;
    private List<AppendantBean> appendant;
    private List<ServiceBean> service;
    private List<FeesBean> fees;
    private List<FinanceBean> finance;

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public int getMerch_id() {
        return merch_id;
    }

    public void setMerch_id(int merch_id) {
        this.merch_id = merch_id;
    }

    public int getShop_pay_state() {
        return shop_pay_state;
    }

    public void setShop_pay_state(int shop_pay_state) {
        this.shop_pay_state = shop_pay_state;
    }

    public int getAgent_receipt() {
        return agent_receipt;
    }

    public void setAgent_receipt(int agent_receipt) {
        this.agent_receipt = agent_receipt;
    }

    public String getAgent_receipt_state() {
        return agent_receipt_state;
    }

    public void setAgent_receipt_state(String agent_receipt_state) {
        this.agent_receipt_state = agent_receipt_state;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getMoney_total_appendant() {
        return money_total_appendant;
    }

    public void setMoney_total_appendant(String money_total_appendant) {
        this.money_total_appendant = money_total_appendant;
    }

    public String getMoney_total_product() {
        return money_total_product;
    }

    public void setMoney_total_product(String money_total_product) {
        this.money_total_product = money_total_product;
    }

    public String getMoney_total_service() {
        return money_total_service;
    }

    public void setMoney_total_service(String money_total_service) {
        this.money_total_service = money_total_service;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(String shop_amount) {
        this.shop_amount = shop_amount;
    }

    public String getShop_client_name() {
        return shop_client_name;
    }

    public void setShop_client_name(String shop_client_name) {
        this.shop_client_name = shop_client_name;
    }

    public String getShop_client_paytype_text() {
        return shop_client_paytype_text;
    }

    public void setShop_client_paytype_text(String shop_client_paytype_text) {
        this.shop_client_paytype_text = shop_client_paytype_text;
    }

    public String getShop_created_at() {
        return shop_created_at;
    }

    public void setShop_created_at(String shop_created_at) {
        this.shop_created_at = shop_created_at;
    }

    public String getShop_order_no() {
        return shop_order_no;
    }

    public void setShop_order_no(String shop_order_no) {
        this.shop_order_no = shop_order_no;
    }

    public String getShop_pay_state_text() {
        return shop_pay_state_text;
    }

    public void setShop_pay_state_text(String shop_pay_state_text) {
        this.shop_pay_state_text = shop_pay_state_text;
    }

    public String getShop_source_text() {
        return shop_source_text;
    }

    public void setShop_source_text(String shop_source_text) {
        this.shop_source_text = shop_source_text;
    }

    public ReceiveCoorBean getReceive_coor() {
        return receive_coor;
    }

    public void setReceive_coor(ReceiveCoorBean receive_coor) {
        this.receive_coor = receive_coor;
    }

    public ClientAssetBean getClient_asset() {
        return client_asset;
    }

    public void setClient_asset(ClientAssetBean client_asset) {
        this.client_asset = client_asset;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this order
     * object.
     */
    public List<ProductBean> getProduct() {
        return product;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits to that list also change this order.
     */
    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public List<AppendantBean> getAppendant() {
        return appendant;
    }

    public void setAppendant(List<AppendantBean> appendant) {
        this.appendant = appendant;
    }

    public List<ServiceBean> getService() {
        return service;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
    }

    public List<FeesBean> getFees() {
        return fees;
    }

    public void setFees(List<FeesBean> fees) {
        this.fees = fees;
    }

    public List<FinanceBean> getFinance() {
        return finance;
    }

    public void setFinance(List<FinanceBean> finance) {
        this.finance = finance;
    }

    /**
     * The receiver's position, as numeric strings.
     */
    public static class ReceiveCoorBean {
        /**
         * Coordinates are strings, so a map or distance step has to parse them, as
         * Double.parseDouble("30.5") gives 30.5. A null value throws NullPointerException there,
         * and an empty one throws NumberFormatException.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

    /**
     * The customer's assets: deposited, owed and stored buckets, e-tickets and amount owed.
     */
    public static class ClientAssetBean {
        /**
         * Every asset figure is a string, counts included, so comparing owe_count with zero needs
         * parsing. Compared as text, "10" sorts before "9".
         */
        private String mortgage_count;
        private String owe_count;
        private String deposit_total;
        private String eticket_count;
        private String balance_own_total;

        public String getMortgage_count() {
            return mortgage_count;
        }

        public void setMortgage_count(String mortgage_count) {
            this.mortgage_count = mortgage_count;
        }

        public String getOwe_count() {
            return owe_count;
        }

        public void setOwe_count(String owe_count) {
            this.owe_count = owe_count;
        }

        public String getDeposit_total() {
            return deposit_total;
        }

        public void setDeposit_total(String deposit_total) {
            this.deposit_total = deposit_total;
        }

        public String getEticket_count() {
            return eticket_count;
        }

        public void setEticket_count(String eticket_count) {
            this.eticket_count = eticket_count;
        }

        public String getBalance_own_total() {
            return balance_own_total;
        }

        public void setBalance_own_total(String balance_own_total) {
            this.balance_own_total = balance_own_total;
        }
    }

    /**
     * A product of the order; count and hasSelect hold the quantity chosen for a return.
     */
    public static class ProductBean implements Serializable {
        private String out_product_id;
        private String out_product_name;
        private String out_product_img;
        /**
         * num is how many the order holds. count starts at 0 and hasSelect at false, so a fresh
         * row reads as nothing picked, and nothing in this class bounds count by num.
         */
        private int num;
        /**
         * price is a string while num is an int, so a line total such as "5.00" × 3 = 15.00 needs
         * price parsed first.
         */
        private String price;
        private int count;
        private boolean hasSelect;

        public String getOut_product_id() {
            return out_product_id;
        }

        public void setOut_product_id(String out_product_id) {
            this.out_product_id = out_product_id;
        }

        public String getOut_product_name() {
            return out_product_name;
        }

        public void setOut_product_name(String out_product_name) {
            this.out_product_name = out_product_name;
        }

        public String getOut_product_img() {
            return out_product_img;
        }

        public void setOut_product_img(String out_product_img) {
            this.out_product_img = out_product_img;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isHasSelect() {
            return hasSelect;
        }

        public void setHasSelect(boolean hasSelect) {
            this.hasSelect = hasSelect;
        }
    }

    /**
     * A bucket item (deposit, return, exchange...); the fields ending in _ are the other product of
     * an exchange.
     */
    public static class AppendantBean implements Serializable {
        /**
         * An int code whose values this class does not define; it reads 0 when unset.
         */
        private int appendant_type;
        private String title;
        private String out_product_id;
        private String out_product_name;
        private int num;
        /**
         * These hold the exchange's second product. On rows that never set them they stay null,
         * and num_ stays 0.
         */
        private String out_product_id_;
        private String out_product_name_;
        private int num_;
        /**
         * total is stored as given and never recomputed from price and num in this class.
         */
        private String price;
        private String total;
        /**
         * color is null until set, so getColor().getFont() needs a null check first. Because
         * ColorBeanXXX also implements Serializable, a row with a colour set can still be
         * serialized whole.
         */
        private ColorBeanXXX color;
        /**
         * Starts false. Setting it only flags the row, which stays in getAppendant() until a
         * caller removes it, so any sum over the list has to skip flagged rows itself.
         */
        private boolean hasDelete;

        public int getAppendant_type() {
            return appendant_type;
        }

        public void setAppendant_type(int appendant_type) {
            this.appendant_type = appendant_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOut_product_id() {
            return out_product_id;
        }

        public void setOut_product_id(String out_product_id) {
            this.out_product_id = out_product_id;
        }

        public String getOut_product_name() {
            return out_product_name;
        }

        public void setOut_product_name(String out_product_name) {
            this.out_product_name = out_product_name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOut_product_id_() {
            return out_product_id_;
        }

        public void setOut_product_id_(String out_product_id_) {
            this.out_product_id_ = out_product_id_;
        }

        public String getOut_product_name_() {
            return out_product_name_;
        }

        public void setOut_product_name_(String out_product_name_) {
            this.out_product_name_ = out_product_name_;
        }

        public int getNum_() {
            return num_;
        }

        public void setNum_(int num_) {
            this.num_ = num_;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public ColorBeanXXX getColor() {
            return color;
        }

        public void setColor(ColorBeanXXX color) {
            this.color = color;
        }

        public boolean isHasDelete() {
            return hasDelete;
        }

        public void setHasDelete(boolean hasDelete) {
            this.hasDelete = hasDelete;
        }

        /**
         * Tag colours as "r.g.b" strings.
         */
        public static class ColorBeanXXX implements Serializable {
            /**
             * Each colour is text in "r.g.b" form, so drawing it means splitting on the dots and
             * parsing three ints: "255.0.0" gives 255, 0, 0.
             */
            private String font;
            private String border;
            private String background;

            public String getFont() {
                return font;
            }

            public void setFont(String font) {
                this.font = font;
            }

            public String getBorder() {
                return border;
            }

            public void setBorder(String border) {
                this.border = border;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }
        }
    }

    /**
     * An extra service; hasDelete marks one removed on the edit screen.
     */
    public static class ServiceBean implements Serializable {
        /**
         * service_cost is a string amount. hasDelete starts false, and setting it leaves the row
         * in the list, just as with bucket items.
         */
        private String service_title;
        private String service_cost;
        private boolean hasDelete;

        public String getService_title() {
            return service_title;
        }

        public void setService_title(String service_title) {
            this.service_title = service_title;
        }

        public String getService_cost() {
            return service_cost;
        }

        public void setService_cost(String service_cost) {
            this.service_cost = service_cost;
        }

        public boolean isHasDelete() {
            return hasDelete;
        }

        public void setHasDelete(boolean hasDelete) {
            this.hasDelete = hasDelete;
        }
    }

    /**
     * A fee row with a tag, a title, a string total and its tag colours. Unlike most nested rows
     * it does not implement Serializable, so Java serialization cannot write it out.
     */
    public static class FeesBean {
        private String tag;
        private String title;
        private String total;
        private ColorBeanX color;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public ColorBeanX getColor() {
            return color;
        }

        public void setColor(ColorBeanX color) {
            this.color = color;
        }

        /**
         * Tag colours as "r.g.b" strings.
         */
        public static class ColorBeanX {
            /**
             * Holds the same "r.g.b" colour strings as ColorBeanXXX in a separate type, and it is
             * not Serializable either.
             */
            private String font;
            private String border;
            private String background;

            public String getFont() {
                return font;
            }

            public void setFont(String font) {
                this.font = font;
            }

            public String getBorder() {
                return border;
            }

            public void setBorder(String border) {
                this.border = border;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }
        }
    }

    /**
     * A finance row of the order; an e-ticket row carries the tickets in detail.
     */
    public static class FinanceBean implements Serializable {
        private String title;
        private String total;
        /**
         * detail is null on any row that never set it, so check it for null before looping over
         * the ticket lines.
         */
        private List<DetailBean> detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One ticket line of a finance row, with name, num and total all as strings. Counting
         * tickets means parsing num, as "2" gives 2.
         */
        public static class DetailBean implements Serializable {
            private String name;
            private String num;
            private String total;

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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
