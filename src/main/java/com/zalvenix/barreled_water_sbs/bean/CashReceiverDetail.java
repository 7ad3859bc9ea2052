/*
 * Holds a period's cash-receipt figures in two parts: statistics with the totals for the whole
 * period, and list with one ListBean per day carrying that day's counts and money. Each day row
 * may hold a route whose order_history carries a url, so reaching that url passes through two
 * nested objects. Money values stay Strings throughout, so nothing here sums, rounds or recomputes
 * the totals from the daily rows.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.util.List;

/**
 * Cash receipt statistics for a period: totals and one row a day (the contract_bill route's data).
 */
public class CashReceiverDetail {
    /**
     * statistics is null until set, so code reading the totals should check it first.
     */
    private StatisticsBean statistics;
    /**
     * list is null rather than empty when never set, since no default list is created.
     */
    private List<ListBean> list;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Period totals: order and goods counts as ints, and the amount as text exactly as received.
     */
    public static class StatisticsBean {
        private int order_quantity;
        private String amount_money_yuan;
        private int goods_quantity;

        public int getOrder_quantity() {
            return order_quantity;
        }

        public void setOrder_quantity(int order_quantity) {
            this.order_quantity = order_quantity;
        }

        public String getAmount_money_yuan() {
            return amount_money_yuan;
        }

        public void setAmount_money_yuan(String amount_money_yuan) {
            this.amount_money_yuan = amount_money_yuan;
        }

        public int getGoods_quantity() {
            return goods_quantity;
        }

        public void setGoods_quantity(int goods_quantity) {
            this.goods_quantity = goods_quantity;
        }
    }

    /**
     * One day's row; day_at is text, so sorting or date parsing is left to whoever reads it.
     */
    public static class ListBean {
        private String day_at;
        /**
         * The unsettled, expenditure and income amounts are three separate Strings; no field here
         * links them, so any balance between them is taken as given, not worked out.
         */
        private String unsettled_amount_yuan;
        /**
         * order_quantity and goods_quantity are ints that read 0 until set.
         */
        private int order_quantity;
        private String expenditure_money_yuan;
        private String income_money_yuan;
        private int goods_quantity;
        /**
         * route is null until set, so getRoute().getOrder_history().getUrl() needs route and
         * order_history each checked before the url is read.
         */
        private RouteBean route;

        public String getDay_at() {
            return day_at;
        }

        public void setDay_at(String day_at) {
            this.day_at = day_at;
        }

        public String getUnsettled_amount_yuan() {
            return unsettled_amount_yuan;
        }

        public void setUnsettled_amount_yuan(String unsettled_amount_yuan) {
            this.unsettled_amount_yuan = unsettled_amount_yuan;
        }

        public int getOrder_quantity() {
            return order_quantity;
        }

        public void setOrder_quantity(int order_quantity) {
            this.order_quantity = order_quantity;
        }

        public String getExpenditure_money_yuan() {
            return expenditure_money_yuan;
        }

        public void setExpenditure_money_yuan(String expenditure_money_yuan) {
            this.expenditure_money_yuan = expenditure_money_yuan;
        }

        public String getIncome_money_yuan() {
            return income_money_yuan;
        }

        public void setIncome_money_yuan(String income_money_yuan) {
            this.income_money_yuan = income_money_yuan;
        }

        public int getGoods_quantity() {
            return goods_quantity;
        }

        public void setGoods_quantity(int goods_quantity) {
            this.goods_quantity = goods_quantity;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        public static class RouteBean {
            private OrderHistoryBean order_history;

            public OrderHistoryBean getOrder_history() {
                return order_history;
            }

            public void setOrder_history(OrderHistoryBean order_history) {
                this.order_history = order_history;
            }

            public static class OrderHistoryBean {
                /**
                 * url is held as text; nothing here checks its form.
                 */
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
