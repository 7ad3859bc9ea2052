/*
 * Holds the money figures of one delivery sheet as Strings in pairs, plus two per-method totals.
 * Nothing here sums, compares or parses them.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * Amounts due and received on a delivery sheet (DUEANDREALPAY's data).
 */
public class RealAndDuePayInfo {
    /**
     * Fields come in pairs, a figure and its pay_ counterpart: amount/pay_amount,
     * deposit_amount/deposit_pay_amount, buckets_amount/buckets_pay_amount. A difference such as
     * "50.00" minus "30.00" has to be parsed and worked out by the caller.
     */
    private String amount;
    private String pay_amount;
    private String deposit_amount;
    private String deposit_pay_amount;
    private String buckets_amount;
    private String buckets_pay_amount;
    /**
     * wx_pay_amounts and cod_pay_amounts are used as named, and each holds a single String.
     */
    private String wx_pay_amounts;
    private String cod_pay_amounts;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public String getDeposit_pay_amount() {
        return deposit_pay_amount;
    }

    public void setDeposit_pay_amount(String deposit_pay_amount) {
        this.deposit_pay_amount = deposit_pay_amount;
    }

    public String getBuckets_amount() {
        return buckets_amount;
    }

    public void setBuckets_amount(String buckets_amount) {
        this.buckets_amount = buckets_amount;
    }

    public String getBuckets_pay_amount() {
        return buckets_pay_amount;
    }

    public void setBuckets_pay_amount(String buckets_pay_amount) {
        this.buckets_pay_amount = buckets_pay_amount;
    }

    public String getWx_pay_amounts() {
        return wx_pay_amounts;
    }

    public void setWx_pay_amounts(String wx_pay_amounts) {
        this.wx_pay_amounts = wx_pay_amounts;
    }

    public String getCod_pay_amounts() {
        return cod_pay_amounts;
    }

    public void setCod_pay_amounts(String cod_pay_amounts) {
        this.cod_pay_amounts = cod_pay_amounts;
    }
}
