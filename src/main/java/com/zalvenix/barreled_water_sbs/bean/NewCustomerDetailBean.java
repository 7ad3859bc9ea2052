/*
 * Holds a customer's profile in three sections: the customer record, its finance totals and its
 * address list, each a nested holder with plain getters and setters. Every class here, nested ones
 * included, implements Serializable, so the whole graph can be written with Java serialization as
 * long as the list it holds is a serializable implementation. Nothing is computed: totals arrive
 * as text and codes as ints. Any section left unset is null, so a caller reading
 * customer.getAdditional() or the address list must check each level in turn.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A customer's profile (CUSTOMER_DETAIL's data): the customer, finance totals and addresses.
 */
public class NewCustomerDetailBean implements Serializable {
    /**
     * Each section is a separate object; replacing one with its setter leaves the other two
     * untouched, and any of them may be null.
     */
    private CustomerBean customer;
    private FinanceBean finance;
    /**
     * customer_addr_list wraps the list in its own holder, so reaching an address takes two null
     * checks: this field, then its list.
     */
    private CustomerAddrListBean customer_addr_list;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public FinanceBean getFinance() {
        return finance;
    }

    public void setFinance(FinanceBean finance) {
        this.finance = finance;
    }

    public CustomerAddrListBean getCustomer_addr_list() {
        return customer_addr_list;
    }

    public void setCustomer_addr_list(CustomerAddrListBean customer_addr_list) {
        this.customer_addr_list = customer_addr_list;
    }

    /**
     * The customer's own record. Numeric codes such as customer_type, customer_balance_type and
     * customer_role_id sit beside matching text fields, and the class keeps no link between a code
     * and its text.
     */
    public static class CustomerBean implements Serializable {
        /**
         * customer_name, customer_phone, customer_no and customer_code are separate Strings;
         * nothing here checks their format or uniqueness, and any may be null.
         */
        private String customer_name;
        private String customer_phone;
        private String customer_no;
        private String customer_code;
        private String nickname;
        /**
         * An unset int field reads 0, so a 0 here cannot be told apart from a type that was never
         * received.
         */
        private int customer_type;
        private String customer_type_text;
        /**
         * customer_balance_type and customer_balance_type_text have independent setters, so
         * changing one leaves the other stale unless both are set.
         */
        private int customer_balance_type;
        private String customer_balance_type_text;
        /**
         * customer_role_id and customer_role_name belong together but are set separately, so a
         * caller changing the role must call both setters.
         */
        private int customer_role_id;
        private String customer_role_name;
        /**
         * customer_origin_text and branch_name are display text with no matching code field here.
         */
        private String customer_origin_text;
        private String branch_name;
        /**
         * settling_time1 and settling_time2 are plain ints with no range or ordering enforced;
         * nothing here checks that one precedes the other.
         */
        private int settling_time1;
        private int settling_time2;
        /**
         * additional stays null until set, so reading any invoice field needs a null check on it
         * first.
         */
        private AdditionalBean additional;

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public int getCustomer_role_id() {
            return customer_role_id;
        }

        public void setCustomer_role_id(int customer_role_id) {
            this.customer_role_id = customer_role_id;
        }

        public String getCustomer_role_name() {
            return customer_role_name;
        }

        public void setCustomer_role_name(String customer_role_name) {
            this.customer_role_name = customer_role_name;
        }

        public String getCustomer_origin_text() {
            return customer_origin_text;
        }

        public void setCustomer_origin_text(String customer_origin_text) {
            this.customer_origin_text = customer_origin_text;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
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

        /**
         * Invoice details.
         */
        public static class AdditionalBean implements Serializable {
            /**
             * All invoice fields are Strings, including tax_num and bk_num, so leading zeros and
             * non-digit characters are kept as given; "0012" stays "0012" rather than becoming 12.
             */
            private String corp_name;
            private String tax_num;
            private String address;
            /**
             * This phone belongs to the invoice details and is separate from customer_phone;
             * setting one leaves the other unchanged.
             */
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
     * Finance totals, each held as a String. Adding two totals such as "3" and "2" with + gives
     * "32", so they must be parsed to numbers before any arithmetic.
     */
    public static class FinanceBean implements Serializable {
        private String mortgage_total;
        /**
         * owebucket_total and the other totals are not derived from one another here; each is
         * stored exactly as set.
         */
        private String owebucket_total;
        private String eticket_total;
        /**
         * arrears_total and deposit_total are independent values; nothing here nets one against
         * the other.
         */
        private String arrears_total;
        private String deposit_total;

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

        public String getEticket_total() {
            return eticket_total;
        }

        public void setEticket_total(String eticket_total) {
            this.eticket_total = eticket_total;
        }

        public String getArrears_total() {
            return arrears_total;
        }

        public void setArrears_total(String arrears_total) {
            this.arrears_total = arrears_total;
        }

        public String getDeposit_total() {
            return deposit_total;
        }

        public void setDeposit_total(String deposit_total) {
            this.deposit_total = deposit_total;
        }
    }

    /**
     * Holder with a single list field. The list may be null or empty, and the getter returns the
     * stored list, so edits through it change this profile.
     */
    public static class CustomerAddrListBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One address. Province, city and district each have a name kept as a String and a code
         * kept as an int, and nothing here keeps a name in step with its code.
         */
        public static class ListBean implements Serializable {
            /**
             * customer_addr_id, user_id and merch_id are ints, so an unset one reads 0.
             */
            private int customer_addr_id;
            private int user_id;
            private int merch_id;
            private String contact;
            private String phone;
            /**
             * tels is a single String alongside phone; this class does no splitting of it.
             */
            private String tels;
            private String zip_code;
            private String province_name;
            private String city_name;
            private String district_name;
            /**
             * Being ints, these region codes cannot carry leading zeros and compare with ==,
             * unlike the String codes held by OrderAddressInfo and OrderDetailInfoBean.
             */
            private int province_code;
            private int city_code;
            private int district_code;
            /**
             * addr and addr_ are two distinct String fields with their own accessors; setting one
             * never changes the other.
             */
            private String addr;
            private String addr_;
            /**
             * lng and lat are text, so any map or distance arithmetic needs them parsed, and an
             * unset pair reads null rather than 0.
             */
            private String lng;
            private String lat;
            /**
             * lbs_platform is an int code that this class does not interpret.
             */
            private int lbs_platform;
            /**
             * is_main is an int, not a boolean, and is not limited to 0 or 1. A test like is_main
             * == 1 treats any other value, including an unset 0, as not main.
             */
            private int is_main;

            public int getCustomer_addr_id() {
                return customer_addr_id;
            }

            public void setCustomer_addr_id(int customer_addr_id) {
                this.customer_addr_id = customer_addr_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getMerch_id() {
                return merch_id;
            }

            public void setMerch_id(int merch_id) {
                this.merch_id = merch_id;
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

            public String getZip_code() {
                return zip_code;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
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

            public int getIs_main() {
                return is_main;
            }

            public void setIs_main(int is_main) {
                this.is_main = is_main;
            }
        }
    }
}
