/*
 * Screen showing a delivery worker's summary for a chosen time range and worker.
 * startDate/endData, in epoch milliseconds, and deliveryId are shared state. initData seeds them
 * from TimeUtils and the stored user id, the range clicks and the date dialog change the range,
 * and the worker popup changes the id. Each change ends in controller.getData. The controller's
 * results come back through getDataSuccess, which filters the JSON sections into the adapter, and
 * getDeliverylistSuccess, which opens the worker picker. toShowMoreProductActivity hands the same
 * range and id to the product list screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.DeliveryManageAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.DeliveryManageActivityController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.DataStartEndChooseDialog;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.ZPOrderPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe : 配送员日常管理页面
 */

public class DeliveryManageActivity extends BaseActivity {
    @BindView(R.id.tv_showTodayData_dma)
    TextView tv_showTodayData_dma;
    @BindView(R.id.tv_showDeliveryName_dma)
    TextView tv_showDeliveryName_dma;
    @BindView(R.id.tv_showThisMonthData_dma)
    TextView tv_showThisMonthData_dma;
    @BindView(R.id.tv_showCustomerData_dma)
    TextView tv_showCustomerData_dma;
    @BindView(R.id.tv_indicator1_dma)
    TextView tv_indicator1_dma;

    @BindView(R.id.tv_indicator2_dma)
    TextView tv_indicator2_dma;

    @BindView(R.id.tv_indicator3_dma)
    TextView tv_indicator3_dma;

    @BindView(R.id.tv_chooseDelivery_dma)
    TextView tv_chooseDelivery_dma;
    @BindView(R.id.recy_dma)
    RecyclerView recy_dma;
    @BindView(R.id.lin_addDescItem_dma)
    LinearLayout lin_addDescItem_dma;

    private DeliveryManageAdapter adapter;

    private DeliveryManageActivityController controller;

    /**
     * Defaults to "0", the same id that the "全部" entry added in getDeliverylistSuccess carries. It
     * is sent as the worker filter on every getData call.
     */
    String deliveryId = "0";

    /**
     * Both bounds are in epoch milliseconds. They are converted to seconds only when passed on in
     * toShowMoreProductActivity.
     */
    Long startDate = 0L, endData = 0L;


    @Override
    public int bindView() {
        return R.layout.delivery_manage_activity;
    }

    @Override
    public void setTitle() {
        //不要头
    }

    @Override
    public void initData() {

        // initView runs before the controller is created and before getData is called, so the
        // adapter exists by the time getDataSuccess delivers rows.
        setStatuColorWhite();
        initView();
        controller = new DeliveryManageActivityController(this);

        startDate = TimeUtils.getStartTime();
        endData = TimeUtils.getnowEndTime();

        // Falls back to "无" when no user name is stored. The cast assumes that the stored value is
        // a String.
        tv_showDeliveryName_dma.setText((String) SPUtils.get(this, "userName", "无"));
        deliveryId = (String) SPUtils.get(this, "user_id", "0");

        // The first load uses the initial range without calling changeUiAndPostData, so the range
        // labels keep their layout styling.
        controller.getData(startDate, endData, deliveryId);


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        adapter = new DeliveryManageAdapter(R.layout.desc_item, this);
        recy_dma.setLayoutManager(new LinearLayoutManager(this));
        recy_dma.setAdapter(adapter);
    }

    @Override
    public void initListener() {
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    @OnClick({R.id.image_back, R.id.tv_showTodayData_dma, R.id.tv_showThisMonthData_dma, R.id.tv_showCustomerData_dma, R.id.tv_chooseDelivery_dma})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_showTodayData_dma:
                changeUiAndPostData(0);
                break;
            case R.id.tv_showThisMonthData_dma:
                changeUiAndPostData(1);
                break;
            case R.id.tv_showCustomerData_dma:
                // The dialog opens on the current range. Its confirm callback supplies the picked
                // start and end as yyyy-MM-dd strings in objects[0] and objects[1].
                new DataStartEndChooseDialog(mActivity, startDate, endData, new DialogCallBack() {
                    @Override
                    public void confrim(Object... objects) {
                        String start = (String) objects[0];
                        String end = (String) objects[1];

                        KLog.e("startDate = " + start);
                        KLog.e("endDate = " + end);
                        tv_showCustomerData_dma.setText(start + "至" + end);
                        startDate = com.blankj.utilcode.util.TimeUtils.string2Millis(start, "yyyy-MM-dd");
                        // Adds one day minus one second so that the range covers the whole end
                        // day. A parsed midnight M becomes M + 86,400,000 − 1,000 = M + 86,399,000
                        // ms, which is 23:59:59 that day.
                        endData = com.blankj.utilcode.util.TimeUtils.string2Millis(end, "yyyy-MM-dd") + 24 * 60 * 60 * 1000L - 1000L;
                        // Type 2 keeps the range just set here. changeUiAndPostData only restyles
                        // the labels and reloads.
                        changeUiAndPostData(2);
                    }

                    @Override
                    public void cancel(Object... objects) {

                    }
                }).showPopupWindow();
                break;
            case R.id.tv_chooseDelivery_dma:
                // getDeliverylistSuccess is the method that shows the picker for the returned
                // worker list.
                controller.getDeliveryList();
                break;
        }
    }


    /**
     * Type 0 selects today, type 1 the current month, and any other value the custom range already
     * stored by the date dialog. All three labels are reset to black_10 and all indicators hidden
     * first, then only the chosen one is highlighted, so a single range shows as active.
     */
    private void changeUiAndPostData(int type) {
        tv_showTodayData_dma.setTextColor(getResources().getColor(R.color.black_10));
        tv_showThisMonthData_dma.setTextColor(getResources().getColor(R.color.black_10));
        tv_showCustomerData_dma.setTextColor(getResources().getColor(R.color.black_10));
        tv_indicator1_dma.setVisibility(View.INVISIBLE);
        tv_indicator2_dma.setVisibility(View.INVISIBLE);
        tv_indicator3_dma.setVisibility(View.INVISIBLE);
        if (type == 0) {
            startDate = TimeUtils.getStartTime();
            endData = TimeUtils.getnowEndTime();
            tv_showTodayData_dma.setTextColor(getResources().getColor(R.color.main_blue));
            tv_indicator1_dma.setVisibility(View.VISIBLE);
            // Leaving the custom range restores this label's text, which the dialog had replaced
            // with the picked dates.
            tv_showCustomerData_dma.setText("自定义时间");
        } else if (type == 1) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so adding 1 gives the calendar month number: in March
            // it reads 2 and month becomes 3.
            int month = calendar.get(Calendar.MONTH) + 1;

            startDate = TimeUtils.getOneMoneyFirstDayTimeData(month);
            endData = TimeUtils.getOneMoneyLastDayTimeData(month);

            tv_showThisMonthData_dma.setTextColor(getResources().getColor(R.color.main_blue));
            tv_indicator2_dma.setVisibility(View.VISIBLE);
            tv_showCustomerData_dma.setText("自定义时间");
        } else {
            tv_showCustomerData_dma.setTextColor(getResources().getColor(R.color.main_blue));
            tv_indicator3_dma.setVisibility(View.VISIBLE);
        }

        // Every branch reloads with the shared range and the current deliveryId.
        controller.getData(startDate, endData, deliveryId);

    }

    /**
     * Inserts a "全部" entry with id 0 and an empty phone at the front of the list it receives. This
     * modifies the caller's list, and the popup's first row then stands for all workers.
     */
    public void getDeliverylistSuccess(List<ZPOrderDeliveryBean> datas) {

        ZPOrderDeliveryBean bean = new ZPOrderDeliveryBean();
        bean.setDelivery_user_id(0);
        bean.setPhone("");
        bean.setDelivery_user_name("全部");
        datas.add(0, bean);

        ZPOrderPopup orderPopup = new ZPOrderPopup(mActivity, datas, "选择配送员", new DialogCallBack() {
            @Override
            public void confrim(Object... objects) {
                // The popup callback is read as an int id and a String name. Picking the "全部" row
                // yields id 0, and the label is widened to "全部配送员".
                int id = (int) objects[0];
                String name = (String) objects[1];
                tv_showDeliveryName_dma.setText(name.equals("全部") ? "全部配送员" : name);
                // Stored so that later range changes and the product list screen keep using the
                // picked worker.
                deliveryId = id + "";
                controller.getData(startDate, endData, objects[0] + "");
            }

            @Override
            public void cancel(Object... objects) {

            }
        });
        orderPopup.showPopupWindow();
    }

    @SuppressLint("InflateParams")
    public void getDataSuccess(JSONObject object) {
        // The keys delivery, capital, bucket and products must each hold an object with a list
        // array. If any is missing, the getJSONObject or getJSONArray call throws, the exception
        // is printed, and the adapter keeps its previous rows.
        try {
            JSONObject peisongObjecct = object.getJSONObject("delivery");
            // The added name field is the section title that the adapter receives together with
            // the section's data.
            peisongObjecct.put("name", "配送信息");

            JSONObject zijinObjecct = object.getJSONObject("capital");
            zijinObjecct.put("name", "资金情况");

            JSONObject kongtongObjecct = object.getJSONObject("bucket");
            kongtongObjecct.put("name", "空桶数量");

            JSONObject productObjecct = object.getJSONObject("products");
            productObjecct.put("name", "产品配送数量");

            JSONArray peisongArray = peisongObjecct.getJSONArray("list");
            JSONArray zijinArray = zijinObjecct.getJSONArray("list");
            JSONArray productArray = productObjecct.getJSONArray("list");
            JSONArray kongtongArray = kongtongObjecct.getJSONArray("list");

            // Only sections with a non-empty list are shown, in the order delivery, capital,
            // bucket, products. For example, if only capital and products have items, the adapter
            // gets two sections.
            List<JSONObject> datas = new ArrayList<>();
            if (peisongArray.length() > 0 ){
                datas.add(peisongObjecct);
            }
            if (zijinArray.length() > 0 ){
                datas.add(zijinObjecct);
            }
            if (kongtongArray.length() > 0 ){
                datas.add(kongtongObjecct);
            }
            if (productArray.length() > 0 ){
                datas.add(productObjecct);
            }

            adapter.setNewData(datas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts the millisecond bounds to whole seconds as strings; for example, 90,500 ms becomes
     * "90". The extra keys match those that DeliveryManageProductListActivity reads in initData.
     */
    public void toShowMoreProductActivity() {
        Intent intent = new Intent(DeliveryManageActivity.this,DeliveryManageProductListActivity.class);
        intent.putExtra("startData",""+startDate/1000);
        intent.putExtra("endData",""+endData/1000);
        intent.putExtra("deliveryId",deliveryId);
        startActivity(intent);
    }
}
