/*
 * Holds one e-ticket the customer has, with its product id, name and total, plus the hasUse flag
 * that marks it for the order.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * An e-ticket the customer holds; hasUse marks the ones chosen for the order.
 */
public class TicketInfo implements Serializable {
    private int product_id;
    private String eticket_name;
    /**
     * eticket_total is a string, so adding up the chosen tickets needs parsing. hasUse starts
     * false, so a new object is unchosen.
     */
    private String eticket_total;
    private boolean hasUse;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getEticket_name() {
        return eticket_name;
    }

    public void setEticket_name(String eticket_name) {
        this.eticket_name = eticket_name;
    }

    public String getEticket_total() {
        return eticket_total;
    }

    public void setEticket_total(String eticket_total) {
        this.eticket_total = eticket_total;
    }

    public boolean isHasUse() {
        return hasUse;
    }

    public void setHasUse(boolean hasUse) {
        this.hasUse = hasUse;
    }
}
