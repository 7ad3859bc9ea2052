/*
 * Describes one stop on a route: its address text, its coordinates and the orders delivered there.
 * Several orders can share a stop, and each keeps its own receive address and contact fields. The
 * stop's receive_addr and each order's receive_addr are set separately, so nothing here makes them
 * agree.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * A stop of the route (ORDER_LIST_LOCATION_SBS's data): its address, position and the orders
 * delivered there.
 */
public class LuXianBean {
    private String receive_addr;
    /**
     * Null until set; calling getReceive_coor().getLat() on a stop without coordinates throws
     * NullPointerException.
     */
    private ReceiveCoorBean receive_coor;
    /**
     * Null until set; a stop with no orders may hold null or an empty list.
     */
    private List<OrderListBean> order_list;

    public String getReceive_addr() {
        return receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public ReceiveCoorBean getReceive_coor() {
        return receive_coor;
    }

    public void setReceive_coor(ReceiveCoorBean receive_coor) {
        this.receive_coor = receive_coor;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    public static class ReceiveCoorBean {
        /**
         * lat and lng are doubles that default to 0.0, so a missing position reads as the point
         * 0.0, 0.0 rather than as absent, and a map would place the stop there.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }

    public static class OrderListBean {
        /**
         * Order id; 0 when unset, the same as an id of 0.
         */
        private int order_id;
        private String receive_addr;
        private String receive_addr_;
        private String receive_name;
        private String receive_phone;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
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
    }
}
