/*
 * Shows a customer's financial details on four tabs (0 to 3, as the listener comment gives them)
 * with a summary area whose labels and visible parts change per tab. initData reads orderId,
 * index, client_id and merch_id from the launching Intent and creates the controller, which
 * requests data. initTabLayout then builds the tabs, runs showUIchange, which requests data again
 * for the selected tab, and sets up the list adapter. The controller answers through getData, and
 * on tab 3 also through getQKDetailList. Each reply is checked against tabIndex, so a reply for a
 * tab the user has left is dropped.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerFinancialDetailBean;
import com.zalvenix.barreled_water_sbs.bean.TabDataBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter.CustomerFinancialDetailAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.CustomerFinancialDetialCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.CustomerFinancialDetailController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * content:
 *  站长端 客户详情--财务明细
 */
public class CustomerFinancialDetailActivity extends BaseActivity implements  CustomerFinancialDetialCallback{

    /**上部操作区布局*/
    @BindView(R.id.tl_cfda_ybs) CommonTabLayout tl_cfda_ybs;//设置TabLayout
    @BindView(R.id.recy_cfda) RecyclerView recy_cfda;//财务详情  列表展示
    @BindView(R.id.tv_showTitle_cfda) TextView tv_showTitle_cfda;//明细标题 压桶明细/欠桶明细 etc.
    @BindView(R.id.tv_middle_line_cfda) TextView tv_middle_line_cfda;//中间线
    @BindView(R.id.lin_showSecondLayout_cfda) LinearLayout lin_showSecondLayout_cfda;//第二数量布局
    @BindView(R.id.tv_num2_title_cfda) TextView tv_num2_title_cfda;// 第二数量 标题
    @BindView(R.id.tv_num1_title_cfda) TextView tv_num1_title_cfda;// 第一数量 标题
    @BindView(R.id.tv_num1_cfda) TextView tv_num1_cfda;// 第一数量
    @BindView(R.id.tv_num2_cfda) TextView tv_num2_cfda;// 第二数量
    @BindView(R.id.lin_bottomView_cfda) LinearLayout lin_bottomView_cfda;// 底部容器
    @BindView(R.id.lin_showOtherlayout_cfda) LinearLayout lin_showOtherlayout_cfda;//根据不同tab切换显示的内容

    @BindView(R.id.tv_totalPrice_crsc) TextView tv_totalPrice_crsc;//累计欠款
    @BindView(R.id.tv_last_crsc) TextView tv_last_crsc;           //上期结余
    @BindView(R.id.tv_income_money_crsc) TextView tv_income_money_crsc;//收入金额
    @BindView(R.id.tv_unpay_money_crsc) TextView tv_unpay_money_crsc;//待付金额
    @BindView(R.id.lin_showQKlayout_cfda) LinearLayout lin_showQKlayout_cfda;//显示欠款布局

    @BindView(R.id.space) Space space;

    private CustomerFinancialDetailController controller;
    private CustomerFinancialDetailAdapter adapter;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();//tablayout 条目数据信息
    private String[] mTitles = {"押桶", "欠桶", "电子票", "欠款"};
    /**
     * Current tab. getData and getQKDetailList drop a response that comes for another tab, one the
     * user has left before it arrived.
     */
    private int tabIndex;//点击的tab index
    private int toCurrentTab = 0;
    /**
     * Zero, the Intent default, means no order was passed; it is also forwarded as-is to
     * YaTongAndTuiTongActivity.
     */
    private int orderId;//传任务下来的orderId
    private int client_id;//传客户下来的client_id
    private int merch_id;//传客户下来的merch_id

    @Override
    public int bindView() {
        return R.layout.customer_financial_detail_activity;
    }

    @Override
    public void initData() {

        setStatuColorWhite();
        // Without an orderId the bottom view is hidden, so the YT and TT actions can only be
        // reached when an order is given.
        orderId = getIntent().getIntExtra("orderId",0);
        if(orderId == 0){
            lin_bottomView_cfda.setVisibility(View.GONE);
        }else{
            lin_bottomView_cfda.setVisibility(View.VISIBLE);
        }
        // The starting tab is not range-checked; any value other than 0, 1 or 2 takes the final
        // else branches and behaves as tab 3.
        tabIndex = getIntent().getIntExtra("index",0);
        client_id = getIntent().getIntExtra("client_id",0);
        merch_id = getIntent().getIntExtra("merch_id",0);

        controller = new CustomerFinancialDetailController(this);
        // showUIchange, reached through initTabLayout, requests the same tab again. Both replies
        // carry tab index tabIndex and both pass the check in getData.
        controller.getData(tabIndex,orderId,client_id,merch_id);


        LogUtils.e("tabIndex ="+tabIndex);
        LogUtils.e("tl_cfda_ybs ="+tl_cfda_ybs);

        //初始化Tablayout 默认显示的Tab index
        initTabLayout();
    }

    //初始化Tablayout相关信息
    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabDataBean(mTitles[i], 0,0));
        }

        tl_cfda_ybs.setTabData(mTabEntities);
        // The starting tab's layout is applied directly here; later tab changes reach showUIchange
        // through onTabSelect.
        tl_cfda_ybs.setCurrentTab(tabIndex);
        showUIchange(tabIndex);

        // getData and getQKDetailList call adapter, so it must exist before the controller's first
        // reply is handled.
        adapter = new CustomerFinancialDetailAdapter(R.layout.customer_financial_detail_item,this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_cfda.setLayoutManager(manager);
        recy_cfda.setAdapter(adapter);
    }

    //状态栏设为白色，亮色模式
    public void setStatuColorWhite(){
        // Paints the status bar white with a status-bar alpha of 0, and light mode gives it dark
        // icons so they stay visible on white.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initListener() {
        //自定义设置Tablayout的操作区0:押桶 1:欠桶 2:电子票 3:欠款
        tl_cfda_ybs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                //根据不同的tab设置底部的显示内容
                tabIndex = i;
                // Clearing the rows stops the previous tab's list from showing while the new tab's
                // request is pending.
                adapter.setNewData(null);
                showUIchange(tabIndex);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }

    //根据不同的tab动态切换底部的显示内容
    private void showUIchange(int tabIndex){
        // Defaults are restored first because each branch below only hides what it doesn't need.
        // For example, going from tab 1 back to tab 0 shows the second-number layout again.
        lin_showOtherlayout_cfda.setVisibility(View.VISIBLE);
        lin_showQKlayout_cfda.setVisibility(View.GONE);

        tv_middle_line_cfda.setVisibility(View.VISIBLE);
        lin_showSecondLayout_cfda.setVisibility(View.VISIBLE);
        if(tabIndex == 0){
            tv_showTitle_cfda.setText("押桶明细");
            tv_num1_title_cfda.setText("押桶数");
            tv_num2_title_cfda.setText("押金");

        }else if(tabIndex == 1){
            tv_showTitle_cfda.setText("欠桶明细");
            tv_num1_title_cfda.setText("欠桶数");

            tv_middle_line_cfda.setVisibility(View.GONE);
            lin_showSecondLayout_cfda.setVisibility(View.GONE);
        }else if(tabIndex == 2){
            tv_showTitle_cfda.setText("电子票明细");
            tv_middle_line_cfda.setVisibility(View.GONE);
            lin_showSecondLayout_cfda.setVisibility(View.GONE);
            tv_num1_title_cfda.setText("电子票数");
        }else{
            // Reached for index 3 and any other value outside 0 to 2.
            lin_showOtherlayout_cfda.setVisibility(View.GONE);
            lin_showQKlayout_cfda.setVisibility(View.VISIBLE);
            //欠款
        }

        // Every tab switch issues a fresh request, and its reply is handled by getData.
        controller.getData(tabIndex,orderId,client_id,merch_id);
    }



    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }

    @OnClick({R.id.image_back,R.id.tv_toYT_cfda,R.id.tv_toTT_cfda})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_toTT_cfda:
                toYaOrTui(1);
                break;
            case R.id.tv_toYT_cfda:
                toYaOrTui(0);
                break;
        }
    }
    //去押桶，退桶 1:退桶 0:押桶
    public void toYaOrTui(int index){
        // The "from" extra tells the target screen which of the two actions to run, and orderId
        // goes with it.
        Intent intent = new Intent(mActivity,YaTongAndTuiTongActivity.class);
        if(index == 0){
            intent.putExtra("from","yatong");
        }else{
            intent.putExtra("from","tuitong");
        }
        intent.putExtra("orderId",orderId);
        startActivity(intent);
    }

    @Override
    public void getData(Object... datas) {
        // datas[0] is the response body and datas[1] the tab it was requested for.
        JSONObject jsonObject = (JSONObject) datas[0];
        // datas[1] is the tab the reply was asked for.
        if ((int) datas[1] != tabIndex) {
            return;
        }
        if(tabIndex == 0){
            try {
                // A missing key throws before the remaining setText calls, and the exception is
                // only printed, so the summary keeps whatever text it had before.
                tv_num1_cfda.setText(jsonObject.getString("total") + "个");
                tv_num2_cfda.setText(jsonObject.getString("deposit_amount") + "元");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(tabIndex == 1){
            try {
                tv_num1_cfda.setText(jsonObject.getString("owe_total") + "个");
                // On tab 1 the second-number row is hidden by showUIchange, but its text is still
                // updated.
                tv_num2_cfda.setText(jsonObject.getString("deposit_amount") + "元");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(tabIndex == 2){
            //电子票数
            //   "statistics": [
            //        {
            //            "o_num": 2,
            //            "o_type": 0
            //        },
            //        {
            //            "o_num": 24,
            //            "o_type": 1
            //        }
            //    ]
            int num = 0;
            try {
                JSONArray array = jsonObject.getJSONArray("statistics");
                // An empty statistics array shows a count of zero.
                if(array.length() == 0){
                    tv_num1_cfda.setText("0" +"张");
                }else{
                    // The o_num values of all entries are summed; with the two entries shown
                    // above, 2 + 24 gives "26张".
                    for(int i = 0;i < array.length();i++){
                        num += array.getJSONObject(i).getInt("o_num");
                    }
                    tv_num1_cfda.setText(num+"张");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }else{
            LogUtils.e("url =");
            //欠款
            String url = "";
            try {
                String total_amount_yuan = jsonObject.getString("total_amount_yuan");
                String last_period_yuan = jsonObject.getString("last_period_yuan");
                String expenditure_money_yuan = jsonObject.getString("expenditure_money_yuan");
                String unsettled_amount_yuan = jsonObject.getString("unsettled_amount_yuan");
                // The four amounts are shown exactly as the server sends them, with no formatting
                // or unit added.
                tv_totalPrice_crsc.setText(total_amount_yuan);
                tv_last_crsc.setText(last_period_yuan);
                tv_income_money_crsc.setText(expenditure_money_yuan);
                tv_unpay_money_crsc.setText(unsettled_amount_yuan);
                // The detail URL sits at route.detailed_bill.url. If any key before it is missing,
                // the exception skips the request, and no arrears rows are loaded.
                url  = jsonObject.getJSONObject("route").getJSONObject("detailed_bill").getString("url");
                // The arrears rows come from this second request and reach the list through
                // getQKDetailList rather than through this method.
                controller.getQKDetailList(url);
                LogUtils.e("url ="+url);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if(tabIndex != 3){
            // For tabs 0 to 2 the list rows come from the same response as the summary numbers.
            List<CustomerFinancialDetailBean> list = controller.changeJsonToList(tabIndex,jsonObject);
            // The tab index is set before the rows so the adapter has the current tab when it
            // binds them.
            adapter.setIndex(tabIndex);
            adapter.setNewData(list);
        }

    }

    @Override
    public void getQKDetailList(Object... datas) {
        // Only the arrears tab asks for these rows.
        if (tabIndex != 3) {
            return;
        }
        // The detail response is converted with tab index 3, the same conversion path that getData
        // uses for the other tabs.
        JSONObject jsonObject = (JSONObject) datas[0];
        List<CustomerFinancialDetailBean> list = controller.changeJsonToList(tabIndex,jsonObject);
        adapter.setIndex(tabIndex);
        adapter.setNewData(list);
    }
}
