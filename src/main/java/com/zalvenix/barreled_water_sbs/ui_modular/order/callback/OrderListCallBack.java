/*
 * Untyped varargs hook that receives a fetched delivery list.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.callback;

public interface OrderListCallBack {

        void  DeliveryActivityCallBack(Object... objects);         //获取的配送列表

}
