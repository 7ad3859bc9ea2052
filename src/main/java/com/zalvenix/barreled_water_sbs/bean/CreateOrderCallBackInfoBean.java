/*
 * Holds the priced order: a top-level adjunct price and a list of ListBean groups, each grouping
 * goods lines, e-tickets, bucket items and extra services with a service total. Every nested type
 * implements Serializable as well, which Java serialization needs, since it writes the whole
 * object graph and throws NotSerializableException on any element type that does not. Money stays
 * as Strings everywhere, so no total here is recomputed from its parts, and the setters let is_use
 * and hasDelete be changed after the object is filled.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The priced order built so far (CHOOSE_NEW_ORDER_LIST's data): goods, e-tickets, bucket items and
 * extra services.
 */
public class CreateOrderCallBackInfoBean implements Serializable {
    /**
     * adjunct_price_yuan sits outside list, so it is one figure for the whole order rather than
     * one per group.
     */
    private String adjunct_price_yuan;
    /**
     * list may hold several ListBean groups; it is null, not empty, when never set.
     */
    private List<ListBean> list;

    public String getAdjunct_price_yuan() {
        return adjunct_price_yuan;
    }

    public void setAdjunct_price_yuan(String adjunct_price_yuan) {
        this.adjunct_price_yuan = adjunct_price_yuan;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One group of the order; its four lists are independent of each other and any of them may be
     * null.
     */
    public static class ListBean implements Serializable {
        /**
         * service_total_cost_yuan is text and is not summed from extra_service here, so setting
         * hasDelete on a service leaves this total unchanged.
         */
        private String service_total_cost_yuan;
        /**
         * goood holds the goods lines; the name is kept as it stands.
         */
        private List<GooodBean> goood;
        private List<TicketListBean> ticket_list;
        private List<AfterVerificationAppendantBean> after_verification_appendant;
        private List<ExtraServiceBean> extra_service;

        public String getService_total_cost_yuan() {
            return service_total_cost_yuan;
        }

        public void setService_total_cost_yuan(String service_total_cost_yuan) {
            this.service_total_cost_yuan = service_total_cost_yuan;
        }

        public List<GooodBean> getGoood() {
            return goood;
        }

        public void setGoood(List<GooodBean> goood) {
            this.goood = goood;
        }

        public List<TicketListBean> getTicket_list() {
            return ticket_list;
        }

        public void setTicket_list(List<TicketListBean> ticket_list) {
            this.ticket_list = ticket_list;
        }

        public List<AfterVerificationAppendantBean> getAfter_verification_appendant() {
            return after_verification_appendant;
        }

        public void setAfter_verification_appendant(List<AfterVerificationAppendantBean> after_verification_appendant) {
            this.after_verification_appendant = after_verification_appendant;
        }

        public List<ExtraServiceBean> getExtra_service() {
            return extra_service;
        }

        public void setExtra_service(List<ExtraServiceBean> extra_service) {
            this.extra_service = extra_service;
        }

        /**
         * A goods line with its id, name, image text, count and subtotal text.
         */
        public static class GooodBean implements Serializable {
            private int id;
            private String goods_name;
            /**
             * imgs is a single String, so it is neither split nor parsed here.
             */
            private String imgs;
            /**
             * num is an int count, while goods_subtotal_yuan is text not tied to it, so changing
             * num through its setter leaves the subtotal as it was.
             */
            private int num;
            private String goods_subtotal_yuan;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getGoods_subtotal_yuan() {
                return goods_subtotal_yuan;
            }

            public void setGoods_subtotal_yuan(String goods_subtotal_yuan) {
                this.goods_subtotal_yuan = goods_subtotal_yuan;
            }
        }

        /**
         * An e-ticket kind the customer holds; is_use 1 applies it to the order.
         */
        public static class TicketListBean implements Serializable {
            /**
             * spu_id and sku_id are two separate ints, each 0 until set; neither is derived from
             * the other.
             */
            private int spu_id;
            private int sku_id;
            private String name;
            /**
             * is_use is an int rather than a boolean, so any value, not only 0 or 1, is stored as
             * given.
             */
            private int is_use;
            /**
             * use_num is independent of is_use; nothing here resets it when is_use is cleared.
             */
            private int use_num;

            public int getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }

            public int getSku_id() {
                return sku_id;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }

            public int getUse_num() {
                return use_num;
            }

            public void setUse_num(int use_num) {
                this.use_num = use_num;
            }
        }

        /**
         * A bucket item of the order (deposit, return, exchange...) with its tag colours.
         */
        public static class AfterVerificationAppendantBean implements Serializable {
            /**
             * type_name and out_product_name are display text; num is text as well, not an int as
             * in GooodBean, so counting with it needs parsing.
             */
            private String type_name;
            private String out_product_name;
            private String num;
            /**
             * total_yuan is kept as received and is not derived from num.
             */
            private String total_yuan;
            /**
             * font, border and background are Strings with no format check here, so a malformed
             * value only shows up where it is used.
             */
            private String font;
            private String border;
            private String background;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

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

            public String getTotal_yuan() {
                return total_yuan;
            }

            public void setTotal_yuan(String total_yuan) {
                this.total_yuan = total_yuan;
            }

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
         * An extra service (repair, cleaning...); hasDelete marks one removed on the service
         * screen.
         */
        public static class ExtraServiceBean implements Serializable {
            private String service_type;
            private String service_type_name;
            /**
             * service_cost is text; it is not added into service_total_cost_yuan by this class.
             */
            private String service_cost;
            /**
             * hasDelete starts false; setting it true keeps the entry in extra_service, so the
             * list's size still counts a deleted service.
             */
            private boolean hasDelete;

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public String getService_type_name() {
                return service_type_name;
            }

            public void setService_type_name(String service_type_name) {
                this.service_type_name = service_type_name;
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
    }
}
