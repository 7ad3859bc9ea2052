/*
 * Sends the delivery-order detail requests for DeliveryOrderDetailActivity and converts some
 * results into display rows. Each request method builds a key-sorted TreeMap of string parameters
 * and posts it through NetPostUtils with a JsonCallback. Only when the response "code" is 0 (and
 * "data" is present, where data is read) does the callback parse the payload and pass it to one
 * method on the held activity; other codes produce no activity call from this class. Three
 * converter methods turn bucket and payment results into CardGoodsInfo rows (name, left_num,
 * unit), so one row type can be shown for stock, buckets and money. The only shared state is the
 * activity reference.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller;

import com.alibaba.fastjson.JSON;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.bean.CardGoodsInfo;
import com.zalvenix.barreled_water_sbs.bean.DeliveryDetailInfo;
import com.zalvenix.barreled_water_sbs.bean.DeliveryDispatchOrderBean;
import com.zalvenix.barreled_water_sbs.bean.RealAndDuePayInfo;
import com.zalvenix.barreled_water_sbs.common.HuiTongInfo;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryOrderDetailController {

    /**
     * Set once in the constructor; it is the Context for every post and loading dialog, and the
     * receiver of every success callback.
     */
    DeliveryOrderDetailActivity mActivity;

    public DeliveryOrderDetailController(DeliveryOrderDetailActivity activity) {
        this.mActivity = activity;
    }

    //移除选中的订单
    public void getRemoveOrder(int delivery_order_id, List<DeliveryDispatchOrderBean> mList) {
        DialogUtils.showLoad(mActivity);//加载条
        TreeMap<String, String> params = new TreeMap();
        params.put("delivery_order_id", delivery_order_id + "");
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCleck()) {
                params.put("orders_id[][" + i + "]", mList.get(i).getOrders_id() + "");
            }
        }

        NetPostUtils.arrayPost(mActivity, NetConfig.REMOVE_ORDER, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                // getInt throws JSONException when "code" is missing, which ends the callback
                // before the activity is notified.
                if (jsonObject.getInt("code") == 0) {
                    mActivity.removeOrderSuccess();//移除成功后调用的方法
                }

            }
        });

    }

    //终端
    public void getEndCart(int delivery_order_id) {
        DialogUtils.showLoad(mActivity);//加载条
        TreeMap<String, String> params = new TreeMap<>();
        params.put("id", delivery_order_id + "");

        NetPostUtils.post(mActivity, NetConfig.END_CART, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0) {
                    mActivity.endCartSuccess(jsonObject.getString("msg"));//终端 成功后调用的方法
                }

            }
        });

    }


    //获取配单信息
    public void getDispatchOrderList(int delivery_order_id, int page, boolean isLoadingMore) {
        DialogUtils.showLoad(mActivity);//加载条
        TreeMap<String, String> params = new TreeMap<>();
        params.put("delivery_order_id", delivery_order_id + "");
        params.put("page", page + "");
        params.put("page_size", "20");

        KLog.e("params  =" + params);
        NetPostUtils.post(mActivity, NetConfig.DELIVERY_ORDER_LIST, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.has("data")) {
                    // The "data" object is read twice. fastjson maps the whole object onto
                    // DeliveryDetailInfo, and the org.json reads below pull individual fields out
                    // of the same object.
                    DeliveryDetailInfo deliveryDetailInfo = JSON.parseObject(jsonObject.getJSONObject("data").toString(), DeliveryDetailInfo.class);
                    JSONObject object = jsonObject.getJSONObject("data");
                    // Each getString throws JSONException if its key is absent. One missing field
                    // therefore stops the whole callback and the activity receives nothing. The
                    // counts stay strings all the way to the activity.
                    String orders_total = object.getString("orders_total");
                    String should_num = object.getString("should_num");//应配数量
                    String stock_num = object.getString("stock_num");//已配数量
                    String un_num = object.getString("un_num");//未配数量

                    String state_transformation_text_order = object.getString("state_transformation_text_order");
                    String state_transformation_text_total = object.getString("state_transformation_text_total");

                    JSONArray jsonArray = object.getJSONArray("list");
                    List<DeliveryDispatchOrderBean> mList = JSON.parseArray(jsonArray.toString(), DeliveryDispatchOrderBean.class);
                    // Argument order matters: un_num comes after the two state_transformation_text
                    // values, not next to the other counts.
                    mActivity.getDeliveryOrderListSuccess(orders_total, should_num, stock_num, state_transformation_text_order, state_transformation_text_total, un_num, mList, isLoadingMore, deliveryDetailInfo);

                }

            }
        });
    }


    //    stock_info 获取已有库存, 以及已有押瓶
    public void getCardGoodsList(int delivery_order_id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("delivery_order_id", "" + delivery_order_id);
        NetPostUtils.post(mActivity, NetConfig.STOCK_INFO, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.has("data")) {

                    JSONObject object = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = object.getJSONArray("list");
                    List<CardGoodsInfo> list = JSON.parseArray(jsonArray.toString(), CardGoodsInfo.class);
                    mActivity.getCardGoodsInfo(list);
                }

            }
        });

    }

    /**
     * 应实收桶
     */
    public void getDueAndRealTong(int delivery_order_id, int type) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("delivery_order_id", "" + delivery_order_id);
        params.put("type", "" + type);
        NetPostUtils.post(mActivity, NetConfig.BUCKET_INFO, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.has("data")) {

                    JSONObject object = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = object.getJSONArray("list");
                    List<HuiTongInfo> list = JSON.parseArray(jsonArray.toString(), HuiTongInfo.class);
                    mActivity.getDueAndRealTongSuccess(list);
                }

            }
        });

    }

    /**
     * 应收实收款 & 应退实退款
     */
    public void getDueAndRealPay(int delivery_order_id, int type) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("delivery_order_id", "" + delivery_order_id);
        NetPostUtils.post(mActivity, NetConfig.DUEANDREALPAY, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject = " + jsonObject);
                if (jsonObject.getInt("code") == 0 && jsonObject.has("data")) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    RealAndDuePayInfo realAndDuePayInfo = JSON.parseObject(jsonObject.getJSONObject("data").toString(), RealAndDuePayInfo.class);
                    mActivity.getDueAndRealPaySuccess(realAndDuePayInfo, type);
                }

            }
        });

    }


    //    实收应收押瓶实体类转换
    public List<CardGoodsInfo> tranHTtoCardInfo(List<HuiTongInfo> list) {
        List<CardGoodsInfo> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CardGoodsInfo cardGoodsInfo = new CardGoodsInfo();
            cardGoodsInfo.setProduct_name(list.get(i).getProduct_name());
            // The HuiTongInfo in_num value fills the left_num slot, so the count appears where
            // stock rows show their remaining quantity.
            cardGoodsInfo.setLeft_num(list.get(i).getIn_num());
            cardGoodsInfo.setUnit(list.get(i).getUnit());
            mList.add(cardGoodsInfo);

        }
        return mList;

    }


    //    实收款实体类转换
    public List<CardGoodsInfo> tranSStoCardInfo2(RealAndDuePayInfo bean) {
        List<CardGoodsInfo> mList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CardGoodsInfo cardGoodsInfo = new CardGoodsInfo();
            if (i == 0) {
                cardGoodsInfo.setProduct_name("微信收款");
                cardGoodsInfo.setLeft_num(bean.getWx_pay_amounts());
                cardGoodsInfo.setUnit("元");
                mList.add(cardGoodsInfo);
            } else if (i == 1) {
                cardGoodsInfo.setProduct_name("货到收款");
                cardGoodsInfo.setLeft_num(bean.getCod_pay_amounts());
                cardGoodsInfo.setUnit("元");
                mList.add(cardGoodsInfo);
            } else if (i == 2) {
                cardGoodsInfo.setProduct_name("押金实收款");
                cardGoodsInfo.setLeft_num(bean.getDeposit_pay_amount());
                cardGoodsInfo.setUnit("元");
                mList.add(cardGoodsInfo);
            } else {
                cardGoodsInfo.setProduct_name("退桶实支出");
                cardGoodsInfo.setLeft_num(bean.getBuckets_pay_amount());
                cardGoodsInfo.setUnit("元");
                mList.add(cardGoodsInfo);
            }

        }
        return mList;

    }


    //    应收实收款实体类转换
    //    type = 1为应收，其他为实收
    public List<CardGoodsInfo> tranSStoCardInfo(RealAndDuePayInfo bean, int type) {
        List<CardGoodsInfo> mList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CardGoodsInfo cardGoodsInfo = new CardGoodsInfo();
            if (i == 0) {
                if (type == 1) {
                    cardGoodsInfo.setProduct_name("订单应收款");
                    cardGoodsInfo.setLeft_num(bean.getAmount());
                } else {
                    cardGoodsInfo.setProduct_name("订单实收款");
                    cardGoodsInfo.setLeft_num(bean.getPay_amount());
                }
                cardGoodsInfo.setUnit("元");
                mList.add(cardGoodsInfo);
            } else if (i == 1) {
                if (type == 1) {
                    cardGoodsInfo.setProduct_name("押金应收款");
                    cardGoodsInfo.setLeft_num(bean.getDeposit_amount());
                } else {
                    cardGoodsInfo.setProduct_name("押金实收款");
                    cardGoodsInfo.setLeft_num(bean.getDeposit_pay_amount());
                }
                cardGoodsInfo.setUnit("元");
                mList.add(cardGoodsInfo);
            } else {
                if (type == 1) {
                    cardGoodsInfo.setProduct_name("退桶应支出");
                    cardGoodsInfo.setLeft_num(bean.getBuckets_amount());
                } else {
                    cardGoodsInfo.setProduct_name("退桶实支出");
                    cardGoodsInfo.setLeft_num(bean.getBuckets_pay_amount());
                }
                cardGoodsInfo.setUnit("元");
                mList.add(cardGoodsInfo);
            }

        }
        return mList;

    }

}
