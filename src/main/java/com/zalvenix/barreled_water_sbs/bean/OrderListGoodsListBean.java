/*
 * Holds one expand/collapse flag for an order's goods list; it stays false until set.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 *  是否展开订单商品list
 *
 */

public class OrderListGoodsListBean {

    boolean isShowGoodsList = false;

    public boolean isShowGoodsList() {
        return isShowGoodsList;
    }

    public void setShowGoodsList(boolean showGoodsList) {
        isShowGoodsList = showGoodsList;
    }
}
