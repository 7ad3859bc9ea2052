/*
 * Holds what the home screen reads in one object: the branch, the merchant and shop ids, two
 * permission values kept as text, the user with a two-level menu, and a block of report counts.
 * The menu is a list of named groups, each holding child entries with a name and an icon. Building
 * the screen therefore walks user, then menu_list, then each group's children. Every object or
 * list level is null until set, so each step of that walk needs a null check.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * The home screen's data (MAIN_DATA's data): branch, ids, permissions, the user with the menu, and
 * counts.
 */
public class MainDataBean {
    private BranchBean branch;
    /**
     * merch_id and shop_id are ints that read 0 when unset.
     */
    private int merch_id;
    private int shop_id;
    /**
     * The two permission values are Strings, not booleans.
     * "expected".equals(getApp_create_order()) is simply false for null, while
     * getApp_create_order().equals(...) throws NullPointerException.
     */
    private String app_create_order;
    private String app_create_customer;
    /**
     * The user, including the menu; null until set.
     */
    private UserBean user;
    /**
     * Report counts; null until set, so each count can only be read after checking this object.
     */
    private IndexReportBean index_report;

    public BranchBean getBranch() {
        return branch;
    }

    public void setBranch(BranchBean branch) {
        this.branch = branch;
    }

    public int getMerch_id() {
        return merch_id;
    }

    public void setMerch_id(int merch_id) {
        this.merch_id = merch_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getApp_create_order() {
        return app_create_order;
    }

    public void setApp_create_order(String app_create_order) {
        this.app_create_order = app_create_order;
    }

    public String getApp_create_customer() {
        return app_create_customer;
    }

    public void setApp_create_customer(String app_create_customer) {
        this.app_create_customer = app_create_customer;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public IndexReportBean getIndex_report() {
        return index_report;
    }

    public void setIndex_report(IndexReportBean index_report) {
        this.index_report = index_report;
    }

    /**
     * Branch id, name and an int open flag; an open flag never set reads 0, the same as an
     * explicit 0.
     */
    public static class BranchBean {
        private int id;
        private String name;
        private int open;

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

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }

    public static class UserBean {
        /**
         * user_id is 0 when unset.
         */
        private int user_id;
        private String name;
        private String role_name;
        /**
         * Top level of the menu; null until set.
         */
        private List<MenuListBean> menu_list;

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

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public List<MenuListBean> getMenu_list() {
            return menu_list;
        }

        public void setMenu_list(List<MenuListBean> menu_list) {
            this.menu_list = menu_list;
        }

        /**
         * One menu group: a name and its entries.
         */
        public static class MenuListBean {
            private String name;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * One menu entry; icon is a String whose meaning is not interpreted here.
             */
            public static class ChildrenBean {
                private String name;
                private String icon;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }
        }
    }

    /**
     * Three counts kept as text: showing them needs no parsing, but summing does. For example, "3"
     * and "4" give "34" when joined as text and 7 when parsed.
     */
    public static class IndexReportBean {
        private String order_waiting_count;
        private String order_working_count;
        private String car_stock_count;

        public String getOrder_waiting_count() {
            return order_waiting_count;
        }

        public void setOrder_waiting_count(String order_waiting_count) {
            this.order_waiting_count = order_waiting_count;
        }

        public String getOrder_working_count() {
            return order_working_count;
        }

        public void setOrder_working_count(String order_working_count) {
            this.order_working_count = order_working_count;
        }

        public String getCar_stock_count() {
            return car_stock_count;
        }

        public void setCar_stock_count(String car_stock_count) {
            this.car_stock_count = car_stock_count;
        }
    }
}
