/*
 * Holds a statistics summary as a mutable Serializable object in which most amounts appear twice,
 * as a raw value and as a _yuan String, plus a RouteBean that groups two title/explain/url
 * entries. The class only stores what its setters receive; no getter derives one form from the
 * other or checks that the figures add up. Readers walk getRoute().getContract_bill() or
 * getDetailed_bill() to reach an entry, and each step is null if its setter was never called.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the field list alters the derived one and
 * breaks deserialization of instances written before the change.
 */
public class CashReceiverStatisticBean implements Serializable {
    /**
     * Each _yuan String is stored apart from its raw counterpart; for example, setTotal_amount(0)
     * leaves total_amount_yuan at null or at whatever text it held before.
     */
    private String total_amount_yuan;
    private String expenditure_money_yuan;
    private String income_money_yuan;
    private String last_period_yuan;
    private String unsettled_amount_yuan;
    private int real_time_balance;
    private String real_time_balance_yuan;
    /**
     * The raw amounts do not share one type: total_amount, last_period, unsettled_amount and
     * real_time_balance are int, while expenditure_money and income_money are String, so
     * arithmetic across them needs a parse first.
     */
    private int total_amount;
    private String expenditure_money;
    private String income_money;
    private int last_period;
    /**
     * An int amount reads 0 when unset, the same as an explicit 0; only the String fields can show
     * that a value was never set, by being null.
     */
    private int unsettled_amount;
    /**
     * Null until setRoute is called.
     */
    private RouteBean route;

    public String getTotal_amount_yuan() {
        return total_amount_yuan;
    }

    public void setTotal_amount_yuan(String total_amount_yuan) {
        this.total_amount_yuan = total_amount_yuan;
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

    public String getLast_period_yuan() {
        return last_period_yuan;
    }

    public void setLast_period_yuan(String last_period_yuan) {
        this.last_period_yuan = last_period_yuan;
    }

    public String getUnsettled_amount_yuan() {
        return unsettled_amount_yuan;
    }

    public void setUnsettled_amount_yuan(String unsettled_amount_yuan) {
        this.unsettled_amount_yuan = unsettled_amount_yuan;
    }

    public int getReal_time_balance() {
        return real_time_balance;
    }

    public void setReal_time_balance(int real_time_balance) {
        this.real_time_balance = real_time_balance;
    }

    public String getReal_time_balance_yuan() {
        return real_time_balance_yuan;
    }

    public void setReal_time_balance_yuan(String real_time_balance_yuan) {
        this.real_time_balance_yuan = real_time_balance_yuan;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public String getExpenditure_money() {
        return expenditure_money;
    }

    public void setExpenditure_money(String expenditure_money) {
        this.expenditure_money = expenditure_money;
    }

    public String getIncome_money() {
        return income_money;
    }

    public void setIncome_money(String income_money) {
        this.income_money = income_money;
    }

    public int getLast_period() {
        return last_period;
    }

    public void setLast_period(int last_period) {
        this.last_period = last_period;
    }

    public int getUnsettled_amount() {
        return unsettled_amount;
    }

    public void setUnsettled_amount(int unsettled_amount) {
        this.unsettled_amount = unsettled_amount;
    }

    public RouteBean getRoute() {
        return route;
    }

    public void setRoute(RouteBean route) {
        this.route = route;
    }

    /**
     * Groups exactly two entries, contract_bill and detailed_bill, each null until its setter
     * runs.
     */
    public static class RouteBean {
        private ContractBillBean contract_bill;
        private DetailedBillBean detailed_bill;

        public ContractBillBean getContract_bill() {
            return contract_bill;
        }

        public void setContract_bill(ContractBillBean contract_bill) {
            this.contract_bill = contract_bill;
        }

        public DetailedBillBean getDetailed_bill() {
            return detailed_bill;
        }

        public void setDetailed_bill(DetailedBillBean detailed_bill) {
            this.detailed_bill = detailed_bill;
        }

        /**
         * DetailedBillBean and ContractBillBean have identical fields and methods but are separate
         * types, so one cannot be assigned where the other is expected, and a change meant for
         * both must be made in each.
         */
        public static class DetailedBillBean {
            private String title;
            private String explain;
            /**
             * Kept as plain text; nothing here parses or checks it.
             */
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Mirrors DetailedBillBean field for field; its values are set only through
         * setContract_bill on RouteBean.
         */
        public static class ContractBillBean {
            private String title;
            private String explain;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
