/*
 * Carries one ledger row whose fields span several tab kinds at once: product, name, price and
 * count, an owed count, a category, a creation time and an amount, and an action type as both code
 * and text. A row for one tab need not set all of them. Each field not set keeps its default, 0
 * for the ints and null for the Strings.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A row of a customer's ledger tabs (deposited buckets, owed buckets, e-tickets, bills), filled by
 * hand from the replies.
 */
public class CustomerFinancialDetailBean {
    private int id;
    private int merch_id;
    private int user_id;
    private String product_id;
    private String product_name;
    private String name;
    private String price;
    /**
     * num is an int while owe_num is a String, so combining them needs owe_num parsed first. For
     * example, num 5 and owe_num "2" add to 7 only after Integer.parseInt("2").
     */
    private int num;
    private String amount;
    private String owe_num;
    private String o_category_mame;
    /**
     * The creation time is kept as text, so it can be shown as set but not compared as a date
     * without parsing.
     */
    private String o_created_at;
    private String o_amount_yuan;
    /**
     * The text and the int code of the action type have separate setters, so nothing here keeps
     * them in agreement.
     */
    private String action_type_text;
    private int action_type;

    public void setId(int id) {
        this.id = id;
    }

    public void setMerch_id(int merch_id) {
        this.merch_id = merch_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOwe_num() {
        return owe_num;
    }

    public void setOwe_num(String owe_num) {
        this.owe_num = owe_num;
    }

    public String getO_category_mame() {
        return o_category_mame;
    }

    public void setO_category_mame(String o_category_mame) {
        this.o_category_mame = o_category_mame;
    }

    public String getO_created_at() {
        return o_created_at;
    }

    public void setO_created_at(String o_created_at) {
        this.o_created_at = o_created_at;
    }

    public String getO_amount_yuan() {
        return o_amount_yuan;
    }

    public void setO_amount_yuan(String o_amount_yuan) {
        this.o_amount_yuan = o_amount_yuan;
    }

    public String getAction_type_text() {
        return action_type_text;
    }

    public void setAction_type_text(String action_type_text) {
        this.action_type_text = action_type_text;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }
}
