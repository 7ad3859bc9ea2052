package com.zalvenix.barreled_water_sbs.bean;

/**
 * A waiting order from ADD_DELIVERY_LIST's data.list, ticked on the screen to join a delivery
 * sheet: an order-centre row (OrderListItemBean) with its province and its own tick.
 */
public class AddOrderBean extends OrderListItemBean {
    private String province_name;
    /**
     * Defaults to false, so every order comes in unticked; only setCheck changes it.
     */
    private boolean check;

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
