/*
 * Carries what one printed receipt needs: merchant header, order and payment text, delivery
 * address, four lists of lines (products, extra items, services, fees), the customer's asset
 * figures and a QR code link. Every scalar value, counts and prices included, is a String, so it
 * can be placed on the receipt as text with no number formatting. No method here computes, checks
 * or copies anything. Each list and nested bean stays null until its setter runs, so printing code
 * has to check before walking it.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * The receipt data of an order (PRINT_ORDER_DETAIL's data), printed on a Bluetooth printer.
 */
public class PrinterInfo {
    private String merch_name;
    private String merch_tel;
    /**
     * The order number is a String, so any leading zeros or letters survive.
     */
    private String order_no;
    private String shop_payment_type_text;
    private String shop_created_at;
    /**
     * Total amount as text. No sum of the product, service or fee lines is made here, so it does
     * not change when those lists change.
     */
    private String shop_amount;
    private String shop_client_name;
    private String receive_city_name;
    private String receive_district_name;
    /**
     * receive_addr and receive_addr_ are two separate fields with separate accessors. Setting one
     * never changes the other.
     */
    private String receive_addr;
    private String receive_addr_;
    private String receive_phone;
    /**
     * Null until setProduct runs; both an empty list and null are possible states.
     */
    private List<ProductBean> product;
    private List<AppendantBean> appendant;
    private List<ServiceBean> service;
    private List<FeesBean> fees;
    /**
     * A single object, not a list: one set of asset figures per receipt.
     */
    private ClientAssetBean client_asset;
    /**
     * Null when no QR code has been set; check it before reading qrcode_url.
     */
    private WxQrinfoBean wx_qrinfo;

    public String getMerch_name() {
        return merch_name;
    }

    public void setMerch_name(String merch_name) {
        this.merch_name = merch_name;
    }

    public String getMerch_tel() {
        return merch_tel;
    }

    public void setMerch_tel(String merch_tel) {
        this.merch_tel = merch_tel;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getShop_payment_type_text() {
        return shop_payment_type_text;
    }

    public void setShop_payment_type_text(String shop_payment_type_text) {
        this.shop_payment_type_text = shop_payment_type_text;
    }

    public String getShop_created_at() {
        return shop_created_at;
    }

    public void setShop_created_at(String shop_created_at) {
        this.shop_created_at = shop_created_at;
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

    public String getReceive_city_name() {
        return receive_city_name;
    }

    public void setReceive_city_name(String receive_city_name) {
        this.receive_city_name = receive_city_name;
    }

    public String getReceive_district_name() {
        return receive_district_name;
    }

    public void setReceive_district_name(String receive_district_name) {
        this.receive_district_name = receive_district_name;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public String getReceive_addr_() {
        return receive_addr_;
    }

    public void setReceive_addr_(String receive_addr_) {
        this.receive_addr_ = receive_addr_;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    /**
     * Returns the stored list itself, so sorting or trimming it in place changes what this receipt
     * holds.
     */
    public List<ProductBean> getProduct() {
        return product;
    }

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

    public ClientAssetBean getClient_asset() {
        return client_asset;
    }

    public void setClient_asset(ClientAssetBean client_asset) {
        this.client_asset = client_asset;
    }

    public WxQrinfoBean getWx_qrinfo() {
        return wx_qrinfo;
    }

    public void setWx_qrinfo(WxQrinfoBean wx_qrinfo) {
        this.wx_qrinfo = wx_qrinfo;
    }

    /**
     * One product line. num and price are Strings, so a line of "2" at "18.00" is never multiplied
     * into a line total here.
     */
    public static class ProductBean {
        private String out_product_name;
        private String num;
        private String price;

        public String getOut_product_name() {
            return out_product_name;
        }

        public void setOut_product_name(String out_product_name) {
            this.out_product_name = out_product_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * An extra line with a quantity and its total, both as text.
     */
    public static class AppendantBean {
        private String title;
        private String num;
        private String total;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

    /**
     * A service line: a title and its cost.
     */
    public static class ServiceBean {
        private String service_title;
        private String service_cost;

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
    }

    /**
     * Holds a single total per fee entry, with no title field.
     */
    public static class FeesBean {
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Counts and totals of the customer's assets, all as Strings, so a count such as "3" is never
     * checked to be a whole number.
     */
    public static class ClientAssetBean {
        private String mortgage_count;
        private String mortgage_total;
        private String owe_count;
        private String balance_total;
        private String eticket_count;
        private String balance_own_total;

        public String getMortgage_count() {
            return mortgage_count;
        }

        public void setMortgage_count(String mortgage_count) {
            this.mortgage_count = mortgage_count;
        }

        public String getMortgage_total() {
            return mortgage_total;
        }

        public void setMortgage_total(String mortgage_total) {
            this.mortgage_total = mortgage_total;
        }

        public String getOwe_count() {
            return owe_count;
        }

        public void setOwe_count(String owe_count) {
            this.owe_count = owe_count;
        }

        public String getBalance_total() {
            return balance_total;
        }

        public void setBalance_total(String balance_total) {
            this.balance_total = balance_total;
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
     * The official account's QR code printed at the bottom.
     */
    public static class WxQrinfoBean {
        /**
         * Image address of the QR code, stored as given.
         */
        private String qrcode_url;

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }
    }
}
