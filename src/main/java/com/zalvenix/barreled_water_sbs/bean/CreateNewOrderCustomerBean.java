/*
 * Groups a customer's profile, purchase summary, finance summary and a counted address list into
 * one object graph. Each nested type is a mutable bean whose getters return the stored field and
 * whose setters replace it. No checks, conversions or defaults are applied beyond Java's own, so
 * ints start at 0, and strings, lists and nested beans start at null until they are set. No member
 * depends on any call order. All six nested types implement Serializable, so the outer object can
 * be serialized whole as long as the list contents are serializable too.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor any nested class declares a serialVersionUID, so Java derives one from
 * each class's structure. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change then fail to deserialize with InvalidClassException.
 */
public class CreateNewOrderCustomerBean implements Serializable {

    /**
     * The four parts are filled independently, and nothing here creates them, so any of them can
     * be null. Check each one before chaining into its getters, for example
     * getCustomer().getAdditional().getCorp_name().
     */
    private CustomerBean customer;
    /**
     * This holds counts and a last-order text, not a list of purchases; nothing here derives it
     * from the finance or address data.
     */
    private ShoppingReportBean shopping_report;
    /**
     * This is independent of shopping_report. Its money_total and eticket_total are separate
     * fields from the same-named fields there, and nothing keeps the two in step.
     */
    private FinanceBean finance;
    /**
     * This is a wrapper holding both a count and a list, not a bare list, so reading addresses
     * takes two steps and needs a null check at each: getCustomer_addr_list().getList().
     */
    private CustomerAddrListBean customer_addr_list;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public ShoppingReportBean getShopping_report() {
        return shopping_report;
    }

    public void setShopping_report(ShoppingReportBean shopping_report) {
        this.shopping_report = shopping_report;
    }

    public FinanceBean getFinance() {
        return finance;
    }

    public void setFinance(FinanceBean finance) {
        this.finance = finance;
    }

    /**
     * Returns the stored wrapper itself, so any change made through it is seen by every holder of
     * this object.
     */
    public CustomerAddrListBean getCustomer_addr_list() {
        return customer_addr_list;
    }

    public void setCustomer_addr_list(CustomerAddrListBean customer_addr_list) {
        this.customer_addr_list = customer_addr_list;
    }

    /**
     * Profile of one customer. Each int code such as origin, balance type or customer type comes
     * paired with a ready-made display text, so screens show the text and keep the int for logic.
     * This nested class implements Serializable, so an outer object that holds one can be
     * serialized.
     */
    public static class CustomerBean implements Serializable {

        private String nickname;
        private String avatarurl;
        /**
         * These three are kept as String, so leading zeros and non-digit characters survive
         * exactly as set. Converting them to a number would drop a leading zero, turning "0123"
         * into 123.
         */
        private String customer_no;
        private String customer_code;
        private String customer_phone;
        /**
         * An int code can never be null. An unset code reads as 0, the same as an explicit 0,
         * while its paired text field stays null until set.
         */
        private int customer_origin;
        private String customer_origin_text;
        private int customer_balance_type;
        private String customer_balance_type_text;
        private int customer_type;
        private String customer_type_text;
        private String business_user_name;
        /**
         * These are two independent ints with no ordering or range enforced between them. Setting
         * one never changes the other.
         */
        private int settling_time1;
        private int settling_time2;
        /**
         * This is null until setAdditional is called. Every read of its fields needs a null check
         * first.
         */
        private AdditionalBean additional;

        /**
         * branch_id and branch_name are set separately, and nothing keeps the name matching the
         * id. Update both together when the branch changes.
         */
        private int branch_id;
        private String customer_name;
        /**
         * When no value is set, merch_id and customer_id read as 0. Code here cannot tell an unset
         * id from a real id of 0.
         */
        private int merch_id;
        private int customer_id;
        //最后清洗时间
        private int last_cleaning_time;
        //最后一次维修时间
        private int last_repair_time;
        //部门名称
        private String branch_name;
        /**
         * customer_role_name and customer_role_id form another id/text pair with no link between
         * them. Setting the id alone leaves the old name in place.
         */
        private String customer_role_name;
        private int customer_role_id;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

         /**
          * The getter order below does not follow the field order. Look each field up by name
          * rather than by position.
          */
         public String getAvatarurl() {
            return avatarurl;
        }

        public void setAvatarurl(String avatarurl) {
            this.avatarurl = avatarurl;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public int getSettling_time1() {
            return settling_time1;
        }

        public void setSettling_time1(int settling_time1) {
            this.settling_time1 = settling_time1;
        }

        public int getSettling_time2() {
            return settling_time2;
        }

        public void setSettling_time2(int settling_time2) {
            this.settling_time2 = settling_time2;
        }

        public AdditionalBean getAdditional() {
            return additional;
        }

        public void setAdditional(AdditionalBean additional) {
            this.additional = additional;
        }

        public int getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(int branch_id) {
            this.branch_id = branch_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public int getMerch_id() {
            return merch_id;
        }

        public void setMerch_id(int merch_id) {
            this.merch_id = merch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getBusiness_user_name() {
            return business_user_name;
        }

        public void setBusiness_user_name(String business_user_name) {
            this.business_user_name = business_user_name;
        }

        public String getCustomer_no() {
            return customer_no;
        }

        public void setCustomer_no(String customer_no) {
            this.customer_no = customer_no;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public int getCustomer_origin() {
            return customer_origin;
        }

        public void setCustomer_origin(int customer_origin) {
            this.customer_origin = customer_origin;
        }

        public String getCustomer_origin_text() {
            return customer_origin_text;
        }

        public void setCustomer_origin_text(String customer_origin_text) {
            this.customer_origin_text = customer_origin_text;
        }

        public int getCustomer_type() {
            return customer_type;
        }

        public void setCustomer_type(int customer_type) {
            this.customer_type = customer_type;
        }

        public String getCustomer_type_text() {
            return customer_type_text;
        }

        public void setCustomer_type_text(String customer_type_text) {
            this.customer_type_text = customer_type_text;
        }

        public int getCustomer_balance_type() {
            return customer_balance_type;
        }

        public void setCustomer_balance_type(int customer_balance_type) {
            this.customer_balance_type = customer_balance_type;
        }

        public String getCustomer_balance_type_text() {
            return customer_balance_type_text;
        }

        public void setCustomer_balance_type_text(String customer_balance_type_text) {
            this.customer_balance_type_text = customer_balance_type_text;
        }

        /**
         * Returns only the stored name. It is not looked up from customer_role_id.
         */
        public String getCustomer_role_name() {
            return customer_role_name;
        }

        public void setCustomer_role_name(String customer_role_name) {
            this.customer_role_name = customer_role_name;
        }

        public int getCustomer_role_id() {
            return customer_role_id;
        }

        public void setCustomer_role_id(int customer_role_id) {
            this.customer_role_id = customer_role_id;
        }

        public int getLast_cleaning_time() {
            return last_cleaning_time;
        }

        public void setLast_cleaning_time(int last_cleaning_time) {
            this.last_cleaning_time = last_cleaning_time;
        }

        public int getLast_repair_time() {
            return last_repair_time;
        }

        public void setLast_repair_time(int last_repair_time) {
            this.last_repair_time = last_repair_time;
        }

        /**
         * Six String fields, each set on its own and each null until set. tax_num, phone and
         * bk_num are Strings, so their digits and any leading zeros are kept exactly as given. No
         * format or length is checked.
         */
        public static class AdditionalBean implements Serializable {

            private String corp_name;
            private String tax_num;
            private String address;
            private String phone;
            private String bk_name;
            private String bk_num;

            public String getCorp_name() {
                return corp_name;
            }

            public void setCorp_name(String corp_name) {
                this.corp_name = corp_name;
            }

            public String getTax_num() {
                return tax_num;
            }

            public void setTax_num(String tax_num) {
                this.tax_num = tax_num;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getBk_name() {
                return bk_name;
            }

            public void setBk_name(String bk_name) {
                this.bk_name = bk_name;
            }

            public String getBk_num() {
                return bk_num;
            }

            public void setBk_num(String bk_num) {
                this.bk_num = bk_num;
            }
        }
    }

    /**
     * The totals are ints, so they default to 0 and are never null. last_order_time is a String
     * and stays null until set, so code that formats or parses it must check for null first. No
     * total is computed from another; each holds whatever value was last set.
     */
    public static class ShoppingReportBean implements Serializable {

        /**
         * Held as an int, so it cannot hold a fractional amount. FinanceBean keeps some amounts as
         * Strings instead, so amounts from the two beans need converting before they are compared.
         */
        private int money_total;
        private int orders_total;
        private int eticket_total;
        private int goods_total;
        /**
         * No date format is enforced. Any text, or null, is accepted as given.
         */
        private String last_order_time;

        public int getMoney_total() {
            return money_total;
        }

        public void setMoney_total(int money_total) {
            this.money_total = money_total;
        }

        public int getOrders_total() {
            return orders_total;
        }

        public void setOrders_total(int orders_total) {
            this.orders_total = orders_total;
        }

        public int getEticket_total() {
            return eticket_total;
        }

        public void setEticket_total(int eticket_total) {
            this.eticket_total = eticket_total;
        }

        public String getLast_order_time() {
            return last_order_time;
        }

        public void setLast_order_time(String last_order_time) {
            this.last_order_time = last_order_time;
        }

        public int getGoods_total() {
            return goods_total;
        }

        public void setGoods_total(int goods_total) {
            this.goods_total = goods_total;
        }
    }

    /**
     * Mixes int counters, String amounts and three lists whose element type is unchecked. Nothing
     * links a total to the size of its list: eticket_total may be 3 while eticket_list is empty or
     * null.
     */
    public static class FinanceBean implements Serializable {

        /**
         * arrears_total and mortgage_money are Strings, so arithmetic needs parsing first. new
         * BigDecimal(arrears_total) throws NumberFormatException on non-numeric text and
         * NullPointerException when the field is still null.
         */
        private String arrears_total;
        private int eticket_total;
        private int mortgage_total;
        private String mortgage_money;
        /**
         * This is a count stored as given. It is not derived from owe_list, so the two can
         * disagree.
         */
        private int owebucket_total;
        private int money_total;
        /**
         * List<?> accepts any list but only yields Object on read, so each element needs a cast to
         * its real type. Serializing a FinanceBean throws NotSerializableException if any
         * element's class is not serializable.
         */
        private List<?> eticket_list;
        private List<?> mortgage_total_list;
        private List<?> owe_list;

        public String getArrears_total() {
            return arrears_total;
        }

        public void setArrears_total(String arrears_total) {
            this.arrears_total = arrears_total;
        }

        public int getEticket_total() {
            return eticket_total;
        }

        public void setEticket_total(int eticket_total) {
            this.eticket_total = eticket_total;
        }

        public int getMoney_total() {
            return money_total;
        }

        public void setMoney_total(int money_total) {
            this.money_total = money_total;
        }

        public int getMortgage_total() {
            return mortgage_total;
        }

        public void setMortgage_total(int mortgage_total) {
            this.mortgage_total = mortgage_total;
        }

        public String getMortgage_money() {
            return mortgage_money;
        }

        public void setMortgage_money(String mortgage_money) {
            this.mortgage_money = mortgage_money;
        }

        public int getOwebucket_total() {
            return owebucket_total;
        }

        public void setOwebucket_total(int owebucket_total) {
            this.owebucket_total = owebucket_total;
        }

        /**
         * Returns the stored list itself. Through a List<?> reference nothing but null can be
         * added, so edits must go through a correctly typed reference or a new list passed to
         * setEticket_list.
         */
        public List<?> getEticket_list() {
            return eticket_list;
        }

        public void setEticket_list(List<?> eticket_list) {
            this.eticket_list = eticket_list;
        }

        public List<?> getMortgage_total_list() {
            return mortgage_total_list;
        }

        public void setMortgage_total_list(List<?> mortgage_total_list) {
            this.mortgage_total_list = mortgage_total_list;
        }

        public List<?> getOwe_list() {
            return owe_list;
        }

        public void setOwe_list(List<?> owe_list) {
            this.owe_list = owe_list;
        }
    }

    /**
     * count and list are set separately, and nothing keeps count equal to list.size(). For
     * example, calling setList with 2 entries leaves count at its previous value, such as 0, until
     * setCount(2) is also called.
     */
    public static class CustomerAddrListBean implements Serializable {

        private int count;
        /**
         * Serializing this wrapper succeeds only if the List implementation passed to setList is
         * itself serializable. ArrayList is; ListBean elements are as well.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes the caller makes to
         * that list are seen here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each region level is stored twice, as an int code and as a name, for province, city and
         * district. The pairs are set independently, so changing a code means setting its matching
         * name as well.
         */
        public static class ListBean implements Serializable {

            private int customer_addr_id;
            private int merch_id;
            private int user_id;
            private String contact;
            private String phone;
            private String tels;
            private int province_code;
            private String province_name;
            private int city_code;
            private String city_name;
            private int district_code;
            private String district_name;
            private String addr;
            /**
             * addr and addr_ are separate fields with separate accessors. Setting one leaves the
             * other unchanged.
             */
            private String addr_;
            private String zip_code;
            /**
             * The coordinates are Strings, so they must be parsed, for example with
             * Double.parseDouble, before any numeric use. That call throws NullPointerException on
             * null and NumberFormatException on an empty string.
             */
            private String lng;
            private String lat;
            private int lbs_platform;
            /**
             * The timestamps are Strings with no format enforced. The user ids beside them read as
             * 0 when unset.
             */
            private String created_at;
            private int created_user_id;
            private String updated_at;
            private int updated_user_id;
            private String memo;
            /**
             * This is an int, not a boolean, and nothing here limits how many entries in one list
             * carry a nonzero value. A list may contain several such entries, or none.
             */
            private int is_main;

            public int getCustomer_addr_id() {
                return customer_addr_id;
            }

            public void setCustomer_addr_id(int customer_addr_id) {
                this.customer_addr_id = customer_addr_id;
            }

            public int getMerch_id() {
                return merch_id;
            }

            public void setMerch_id(int merch_id) {
                this.merch_id = merch_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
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

            public String getTels() {
                return tels;
            }

            public void setTels(String tels) {
                this.tels = tels;
            }

            public int getProvince_code() {
                return province_code;
            }

            public void setProvince_code(int province_code) {
                this.province_code = province_code;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public int getCity_code() {
                return city_code;
            }

            public void setCity_code(int city_code) {
                this.city_code = city_code;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public int getDistrict_code() {
                return district_code;
            }

            public void setDistrict_code(int district_code) {
                this.district_code = district_code;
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

            public String getAddr_() {
                return addr_;
            }

            public void setAddr_(String addr_) {
                this.addr_ = addr_;
            }

            public String getZip_code() {
                return zip_code;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public int getLbs_platform() {
                return lbs_platform;
            }

            public void setLbs_platform(int lbs_platform) {
                this.lbs_platform = lbs_platform;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getCreated_user_id() {
                return created_user_id;
            }

            public void setCreated_user_id(int created_user_id) {
                this.created_user_id = created_user_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getUpdated_user_id() {
                return updated_user_id;
            }

            public void setUpdated_user_id(int updated_user_id) {
                this.updated_user_id = updated_user_id;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public int getIs_main() {
                return is_main;
            }

            public void setIs_main(int is_main) {
                this.is_main = is_main;
            }
        }
    }
}
