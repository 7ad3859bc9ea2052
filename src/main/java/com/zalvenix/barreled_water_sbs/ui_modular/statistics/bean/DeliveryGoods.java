package com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean;

/**
 * A goods total of one deliverer (DELIVERY_RANKING_DETAIL's data.list); num is an integer string.
 */
public class DeliveryGoods {
    /**
     * Field names are the reply's keys as written. A renamed field is no longer filled when the
     * reply is parsed.
     */
    private String item_name;
    private String num;
    private String unit;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
