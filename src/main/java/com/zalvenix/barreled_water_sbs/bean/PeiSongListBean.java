/*
 * Holds one delivery order as a Serializable tree of plain fields with getter/setter pairs and no
 * logic. It covers the order's identity and payment state, the receiver's name, phone and address
 * parts, a coordinate, and lists of products, services, add-on items and finance rows. Every
 * nested class declared here also implements Serializable, which Java serialization requires of
 * each object it reaches through a non-transient field. The finance and appendant lists take their
 * element types from SBSOrderDetailBean, while product and service use this file's ProductBean and
 * ServiceBean. Unset Strings, lists and nested beans are null, numbers are 0 and the flag is
 * false.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that id, and streams written before the change then fail to read with
 * InvalidClassException.
 */
public class PeiSongListBean implements Serializable {
    /*配送人*/
    private String delivery_user_name;

    private int unnormal;

    /**
     * agent_receipt_state is text while agent_receipt below is an int count of receipts. The two
     * are set separately, and nothing here ties one to the other.
     */
    private String agent_receipt_state;
    /*回单张数*/
    private int agent_receipt;
    /**
     * shop_client_paytype_text : 微信转账
     */

    private String shop_client_paytype_text;
    /**
     * hasChooseDistribute has package access and no transient mark. It is therefore written along
     * with the other fields when the bean is serialized, and code in the same package can reach it
     * without the accessors.
     */
    boolean hasChooseDistribute;

    private String shop_branch_name;
    /**
     * money_total_appendant is text kept apart from the appendant list, and nothing here sums the
     * appendant totals into it.
     */
    private String money_total_appendant;
    /*费用详情*/
    private List<SBSOrderDetailBean.FinanceBean> finance;
    /*应收*/
    private String shop_amount;

    private int order_id;
    private String order_no;
    /*利润柜*/
    private String client_name;
    /*零售商*/
    private String shop_client_name;
    private String receive_name;
    private String receive_phone;
    private String receive_province_name;
    private String receive_city_name;
    private String receive_district_name;
    private String receive_addr;
    /**
     * receive_addr_ is a separate field from receive_addr and from receive_address, and each has
     * its own accessors. Setting one leaves the others unchanged, so code that shows an address
     * must choose which field it reads.
     */
    private String receive_addr_;
    /*订单地址*/
    private String receive_address;
    /*配送距离*/
    private String distance;

    /**
     * receive_coor is null until set, so calling getLng or getLat on the result of
     * getReceive_coor() without a null check throws NullPointerException.
     */
    private ReceiveCoorBean receive_coor;

    /**
     * product_count is stored on its own and can differ from the size of the product list, so code
     * that needs the number of entries cannot assume the two match.
     */
    private int product_count;
    /**
     * expedited_at and countdown are text, while expected_time and expedited are ints. None of
     * them is computed from another here, so a stored countdown string does not change unless a
     * setter replaces it.
     */
    private String expedited_at;
    private int expected_time;
    private String countdown;
    private int expedited;
    /**
     * shop_pay_state is text with its label held separately in shop_pay_state_text, so both must
     * be set together.
     */
    private String shop_pay_state;
    private String shop_pay_state_text;
    private String shop_message;
    private int shop_merch_id;
    private String shop_merch_name;
    private int shop_client_id;

    /**
     * out_product_id : 2255
     * out_product_name : 优质绿水桶装(正)
     * out_product_img : 链接地址
     * stock_spu_id : 171
     * price : 6.00
     * num : 1
     * total : 6
     */

    private List<ProductBean> product;
    /**
     * service_title : 上门维修
     * service_cost : 1000.00
     * color : {"font":"#FC6335","border":"#FC6335","background":"#fff"}
     */

    private List<ServiceBean> service;
    /**
     * appendant_type : 1
     * num : 1
     * out_product_id : 4522
     * out_product_name : 湫池椰子
     * price : 4.00
     * total : 4
     * warehouse_client_db : {"id":477,"data_field":{"product_num":557}}
     * title : 空桶转普通商品
     * color : {"font":"#FC6335","border":"#FC6335","background":"#fff"}
     */

    private List<SBSOrderDetailBean.AppendantBean> appendant;

    public String getDelivery_user_name() {
        return delivery_user_name;
    }

    public void setDelivery_user_name(String delivery_user_name) {
        this.delivery_user_name = delivery_user_name;
    }

    public int getUnnormal() {
        return unnormal;
    }

    public void setUnnormal(int unnormal) {
        this.unnormal = unnormal;
    }

    public String getAgent_receipt_state() {
        return agent_receipt_state;
    }

    public void setAgent_receipt_state(String agent_receipt_state) {
        this.agent_receipt_state = agent_receipt_state;
    }

    public int getAgent_receipt() {
        return agent_receipt;
    }

    public void setAgent_receipt(int agent_receipt) {
        this.agent_receipt = agent_receipt;
    }

    public String getShop_client_paytype_text() {
        return shop_client_paytype_text;
    }

    public void setShop_client_paytype_text(String shop_client_paytype_text) {
        this.shop_client_paytype_text = shop_client_paytype_text;
    }

    public boolean isHasChooseDistribute() {
        return hasChooseDistribute;
    }

    public void setHasChooseDistribute(boolean hasChooseDistribute) {
        this.hasChooseDistribute = hasChooseDistribute;
    }

    public String getShop_branch_name() {
        return shop_branch_name;
    }

    public void setShop_branch_name(String shop_branch_name) {
        this.shop_branch_name = shop_branch_name;
    }

    public String getMoney_total_appendant() {
        return money_total_appendant;
    }

    public void setMoney_total_appendant(String money_total_appendant) {
        this.money_total_appendant = money_total_appendant;
    }

    /**
     * Returns elements of SBSOrderDetailBean.FinanceBean, not of the FinanceBean nested in this
     * class, even though both have the same simple name. A list of this class's FinanceBean does
     * not compile against setFinance.
     */
    public List<SBSOrderDetailBean.FinanceBean> getFinance() {
        return finance;
    }

    public void setFinance(List<SBSOrderDetailBean.FinanceBean> finance) {
        this.finance = finance;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(String shop_amount) {
        this.shop_amount = shop_amount;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_province_name() {
        return receive_province_name;
    }

    public void setReceive_province_name(String receive_province_name) {
        this.receive_province_name = receive_province_name;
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

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public ReceiveCoorBean getReceive_coor() {
        return receive_coor;
    }

    public void setReceive_coor(ReceiveCoorBean receive_coor) {
        this.receive_coor = receive_coor;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public String getExpedited_at() {
        return expedited_at;
    }

    public void setExpedited_at(String expedited_at) {
        this.expedited_at = expedited_at;
    }

    public int getExpected_time() {
        return expected_time;
    }

    public void setExpected_time(int expected_time) {
        this.expected_time = expected_time;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public int getExpedited() {
        return expedited;
    }

    public void setExpedited(int expedited) {
        this.expedited = expedited;
    }

    public String getShop_pay_state() {
        return shop_pay_state;
    }

    public void setShop_pay_state(String shop_pay_state) {
        this.shop_pay_state = shop_pay_state;
    }

    public String getShop_pay_state_text() {
        return shop_pay_state_text;
    }

    public void setShop_pay_state_text(String shop_pay_state_text) {
        this.shop_pay_state_text = shop_pay_state_text;
    }

    public String getShop_message() {
        return shop_message;
    }

    public void setShop_message(String shop_message) {
        this.shop_message = shop_message;
    }

    public int getShop_merch_id() {
        return shop_merch_id;
    }

    public void setShop_merch_id(int shop_merch_id) {
        this.shop_merch_id = shop_merch_id;
    }

    public String getShop_merch_name() {
        return shop_merch_name;
    }

    public void setShop_merch_name(String shop_merch_name) {
        this.shop_merch_name = shop_merch_name;
    }

    public int getShop_client_id() {
        return shop_client_id;
    }

    public void setShop_client_id(int shop_client_id) {
        this.shop_client_id = shop_client_id;
    }

    public String getShop_client_name() {
        return shop_client_name;
    }

    public void setShop_client_name(String shop_client_name) {
        this.shop_client_name = shop_client_name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean's contents. It
     * returns null until setProduct runs.
     */
    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public List<ServiceBean> getService() {
        return service;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
    }

    /**
     * Like finance, appendant holds SBSOrderDetailBean.AppendantBean, so this class's own
     * AppendantBean cannot be put into it without conversion.
     */
    public List<SBSOrderDetailBean.AppendantBean> getAppendant() {
        return appendant;
    }

    public void setAppendant(List<SBSOrderDetailBean.AppendantBean> appendant) {
        this.appendant = appendant;
    }

    /**
     * Receiver coordinate with lng and lat as doubles and an int lbs_platform. lbs_platform is
     * stored as given and is not used here to transform lng or lat.
     */
    public static class ReceiveCoorBean implements Serializable {
        private double lng;
        private double lat;
        private int lbs_platform;

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getLbs_platform() {
            return lbs_platform;
        }

        public void setLbs_platform(int lbs_platform) {
            this.lbs_platform = lbs_platform;
        }
    }

    /**
     * One ordered product with mixed id types: out_product_id is text such as "2255" in the
     * sample, while stock_spu_id is an int such as 171. price and total are text, and nothing here
     * computes one from the other. The sample values price "6.00", num 1 and total "6" show that
     * the two strings need not share a format, so compare them only after parsing them, as in 6.00
     * × 1 = 6.
     */
    public static class ProductBean implements Serializable {
        private String out_product_id;
        private String out_product_name;
        private String out_product_img;
        private int stock_spu_id;
        private String price;
        private int num;
        private String total;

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

        public int getStock_spu_id() {
            return stock_spu_id;
        }

        public void setStock_spu_id(int stock_spu_id) {
            this.stock_spu_id = stock_spu_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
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
     * One service line. service_cost is text such as "1000.00", and color holds the colours used
     * for this entry.
     */
    public static class ServiceBean implements Serializable {
        private String service_title;
        private String service_cost;
        /**
         * font : #FC6335
         * border : #FC6335
         * background : #fff
         */

        private ColorBean color;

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

        public ColorBean getColor() {
            return color;
        }

        public void setColor(ColorBean color) {
            this.color = color;
        }

        /**
         * Font, border and background colours, kept as the strings given. The sample mixes the
         * six-digit "#FC6335" with the three-digit "#fff", so whatever turns them into colours
         * must handle both lengths.
         */
        public static class ColorBean implements Serializable {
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
     * A row made of an identifier key such as total_amount, a title and a text total such as
     * "1000.00". This class is not the element type of the finance list above.
     */
    public static class FinanceBean implements Serializable {
        /**
         * key : total_amount
         * title : 订单金额
         * total : 1000.00
         */

        private String key;
        private String title;
        private String total;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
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
    }

    /**
     * One add-on item with a type code, quantity, product id and name, text price and total, a
     * warehouse record and a coloured title. appendant_type is stored as the int given, and
     * nothing here branches on it.
     */
    public static class AppendantBean implements Serializable {
        private int appendant_type;
        private int num;
        private String out_product_id;
        private String out_product_name;
        private String price;
        /**
         * As in ProductBean, price and total are separate strings, for example "4.00" and "4" with
         * num 1 in the sample, and neither is derived from the other here.
         */
        private String total;
        /**
         * id : 477
         * data_field : {"product_num":557}
         */

        private WarehouseClientDbBean warehouse_client_db;
        private String title;
        /**
         * font : #FC6335
         * border : #FC6335
         * background : #fff
         */

        private ColorBeanX color;

        public int getAppendant_type() {
            return appendant_type;
        }

        public void setAppendant_type(int appendant_type) {
            this.appendant_type = appendant_type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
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

        public WarehouseClientDbBean getWarehouse_client_db() {
            return warehouse_client_db;
        }

        public void setWarehouse_client_db(WarehouseClientDbBean warehouse_client_db) {
            this.warehouse_client_db = warehouse_client_db;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ColorBeanX getColor() {
            return color;
        }

        public void setColor(ColorBeanX color) {
            this.color = color;
        }

        /**
         * ColorBeanX has the same three String fields as ServiceBean.ColorBean but is a distinct
         * type. An instance of one cannot be assigned to a field of the other without copying each
         * value.
         */
        public static class ColorBeanX implements Serializable {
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

        /**
         * A warehouse record nested two levels deep. Reading the count takes
         * getWarehouse_client_db().getData_field().getProduct_num(), and each step may return null
         * if that part was never set.
         */
        public static class WarehouseClientDbBean implements Serializable {
            private int id;
            private DataFieldBean data_field;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public DataFieldBean getData_field() {
                return data_field;
            }

            public void setData_field(DataFieldBean data_field) {
                this.data_field = data_field;
            }

            /**
             * product_num is 0 when never set, which cannot be told apart from a real count of 0.
             */
            public static class DataFieldBean implements Serializable {
                private int product_num;

                public int getProduct_num() {
                    return product_num;
                }

                public void setProduct_num(int product_num) {
                    this.product_num = product_num;
                }
            }
        }
    }
}
