package com.zalvenix.barreled_water_sbs.bean;

/**
 * A row of a customer's deposit, owed-bucket or e-ticket records, filled by hand from the replies.
 */
public class CustomerFinancialInfo {
    /**
     * All three values are text, num and totalMoney included. Parse them before any arithmetic,
     * and expect null where unset.
     */
    private String productName;
    private String num;
    private String totalMoney;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
