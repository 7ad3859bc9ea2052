/*
 * Shows one customer's details as a header above a paged list of that customer's orders, loading
 * both through the controller and taking results through the callback methods. The customer id
 * comes from the launching intent. Page 1 is requested on each onStart and on pull-to-refresh, and
 * later pages on load-more, with a boolean that tells the success callback whether to append or
 * replace. Every response also rebuilds the header's texts and click handlers, which open editing,
 * recharge, bucket, ordering and financial-list screens for the same customer. Deleting goes
 * through a confirmation dialog, and an event bus message with code 100 stops the refresh and
 * load-more indicators.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerDetailBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter.BranchCustomerDetailAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchCustomerDetailCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchCustomerDetailController;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.TuiKongAndYaTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.OrderDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChangeCustomerInfoActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.CommodityOrPromotionRechangeActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.FirstCustomerPlaceOrderActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.PromotionRechangeActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ShowCustomerFinancialListActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.PopupWindowHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchCustomerDetailActivity extends BaseActivity implements BranchCustomerDetailCallBack {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_deleteCustomer)
    TextView tv_deleteCustomer;

    private BranchCustomerDetailController controller;
    private BranchCustomerDetailAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in initView; results later replace or extend the
     * adapter's data through setNewData and addData.
     */
    List<CustomerDetailBean.OrdersItemsBean.ListBean> list = new ArrayList<>();
    /**
     * Header view inflated once in initView and kept so initHeadData can fill it on each response.
     */
    private View head;
    /**
     * Set from the intent in initData and sent with every request and every screen this one opens;
     * it is 0 when the extra is missing.
     */
    private int customerId;

    @Override
    public int bindView() {
        return R.layout.activity_branch_customer_detail;
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("客户详情");
    }

    @Override
    public void initData() {
        // Tints the status bar with the main background color and a zero alpha argument, then
        // switches it to light mode.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_bg),0);
        StatusBarUtil.setLightMode(this);//设置亮色状态栏 有就改没有无

        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
        initView();
        customerId = getIntent().getIntExtra("customerId",0);
        // onStart calls the controller, so it must exist before the first onStart; the activity is
        // passed in as the callback that receives results.
        controller = new BranchCustomerDetailController(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including returns from the screens this one opens, so the header
        // and list reload each time, from the first page.
        controller.getBranchCustomerDetailData(currentPage = 1, customerId,false);
    }

    private void initView() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BranchCustomerDetailAdapter(mActivity, R.layout.branch_customer_detail_item, list, this);
        // Inflated with no parent and attached to the list only through addHeaderView below.
        head = getLayoutInflater().inflate(R.layout.branch_customer_detail, null);
        adapter.addHeaderView(head);
        rv_content.setAdapter(adapter);
    }

    /**
     * Page number shared by onStart, pull-to-refresh and load-more. It is reset to 1 for a full
     * reload and raised before each load-more request, so the first load-more after a reload asks
     * for page 2.
     */
    int currentPage = 1;

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {

        // The clicked position indexes the adapter's current data, and that row's id is sent as
        // orderId to the order detail screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mActivity, OrderDetailActivity.class).putExtra("orderId", ((CustomerDetailBean.OrdersItemsBean.ListBean) BranchCustomerDetailActivity.this.adapter.getData().get(position)).getId()));
            }
        });

        // true as the last argument marks an appended page, which the success callback handles
        // apart from a reload.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                controller.getBranchCustomerDetailData(currentPage, customerId,true);
            }
        });

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 with false, so the response replaces the rows and ends the
                // refresh animation.
                currentPage = 1;
                controller.getBranchCustomerDetailData(currentPage, customerId,false);
            }
        });

        tv_deleteCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.deleteCustomerDialog(BranchCustomerDetailActivity.this.mActivity, new DialogCallBack() {
                    @Override
                    public void confrim(Object... objects) {
                        // The dialog's first argument is a boolean; true sends 1 and false sends 0
                        // with the delete request.
                        boolean hasCheck = (boolean) objects[0];
                        KLog.e("hasCheck = " + hasCheck);
                        controller.toDeleteCustomer(customerId, hasCheck ? 1 : 0);
                    }

                    @Override
                    public void cancel(Object... objects) {

                    }
                });

            }
        });
    }

    @Override
    public void getBranchCustomerDetailSuccess(Object... objects) {
        // objects[0] is the response bean and objects[1] is the append flag that was given to the
        // request.
        CustomerDetailBean bean = (CustomerDetailBean) objects[0];
        List<CustomerDetailBean.OrdersItemsBean.ListBean> list = ((CustomerDetailBean) objects[0]).getOrders_items().getList();
        if ((boolean) objects[1]) {
            // An empty appended page ends load-more; a non-empty one finishes the load-more
            // spinner and is added after the current rows.
            if (list.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(list);
            }
        } else {
            // A reload enables load-more again, stops the refresh animation with no delay and
            // replaces all rows.
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(list);
            // Fewer than 20 rows only finishes the load-more state; for example, 12 rows call
            // loadMoreComplete, while exactly 20 leave the state as it is.
            if (list.size() < 20) {
                adapter.loadMoreComplete();
            }
        }
        // The header is refilled on every response, appended pages included.
        initHeadData(bean);
    }

    /**
     * Fills every header text from the bean and sets the header's click handlers again.
     * setOnClickListener replaces the previous handler, so repeated calls do not stack them. An
     * empty customer_no shows a placeholder, and the address joins province, city, district and
     * street with no separator.
     */
    private void initHeadData(CustomerDetailBean bean) {
        ((TextView) head.findViewById(R.id.tv_customer_name_BCDH)).setText("姓名：" + bean.getName());
        ((TextView) head.findViewById(R.id.tv_customer_group_BCDH)).setText("备注：" + (bean.getCustomer_no().length() == 0 ? "暂无" : bean.getCustomer_no()));
        ((TextView) head.findViewById(R.id.tv_customer_phone_BCDH)).setText("联系电话：" + bean.getPhone());
        ((TextView) head.findViewById(R.id.tv_customer_address_BCDH)).setText("地址：" + bean.getProvince_name() + bean.getCity_name() + bean.getDistrict_name() + bean.getAddr());
        TextView tv_customer_dianzipiao_BCDH = (TextView) head.findViewById(R.id.tv_customer_dianzipiao_BCDH);//电子票
        tv_customer_dianzipiao_BCDH.setText(bean.getEticket_total());
        TextView tv_customer_yajin_BCDH = (TextView) head.findViewById(R.id.tv_customer_yajin_BCDH);//押金
        // Appending "" passes a String, so setText shows the value as text rather than reading it
        // as a resource id.
        tv_customer_yajin_BCDH.setText(bean.getMortgage_money() + "");
        TextView tv_customer_yatong_BCDH = (TextView) head.findViewById(R.id.tv_customer_yatong_BCDH);//压桶

        // Label views for the four totals; each opens the same list as its value view below.
        TextView tv_yatongStr_customer = (TextView) head.findViewById(R.id.tv_yatongStr_customer);
        TextView tv_yajinStr_customer = (TextView) head.findViewById(R.id.tv_yajinStr_customer);
        TextView tv_qiantongStr_customer = (TextView) head.findViewById(R.id.tv_qiantongStr_customer);
        TextView tv_dianziStr_customer = (TextView) head.findViewById(R.id.tv_dianziStr_customer);


        tv_customer_yatong_BCDH.setText(bean.getMortgage_total() + "");
        TextView tv_customer_qiantong_BCDH = (TextView) head.findViewById(R.id.tv_customer_qiantong_BCDH);//欠桶
        tv_customer_qiantong_BCDH.setText(bean.getOwebucket_total() + "");
        ((TextView) head.findViewById(R.id.tv_customer_countOrder_BCDH)).setText(bean.getOrders_total() + "次");
        ((TextView) head.findViewById(R.id.tv_customer_countChongKa_BCDH)).setText(bean.getAdd_eticket_total() + "次");
        TextView tv_customer_tradeMoney_BCDH = (TextView) head.findViewById(R.id.tv_customer_tradeMoney_BCDH);

        TextView tv_toEditCustomer = (TextView) head.findViewById(R.id.tv_toEditCustomer);//编辑客户

        ((TextView) head.findViewById(R.id.tv_customer_money)).setText(bean.getMoney_total());//账户余额
        tv_customer_tradeMoney_BCDH.setText(bean.getC_money_total() + "元");//客户消费总额

        // Copies identity and address fields, codes included, from the bean into the object the
        // edit screen receives as customerInfo.
        final PlaceOrderCustomerInfo.CustomerBean data = new PlaceOrderCustomerInfo.CustomerBean();
        data.setCustomer_addr_id(bean.getCustomer_addr_id());
        data.setDistrict_name(bean.getDistrict_name());
        data.setCity_name(bean.getCity_name());
        data.setProvince_name(bean.getProvince_name());
        data.setName(bean.getName());
        data.setCustomer_no(bean.getCustomer_no());
        data.setPhone(bean.getPhone());
        data.setAddr(bean.getAddr());
        data.setProvince_code(bean.getProvince_code());
        data.setCity_code(bean.getCity_code());
        data.setDistrict_code(bean.getDistrict_code());
        data.setId(bean.getId());

        tv_toEditCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("customerBean.getCustomer_no() = "+data.getCustomer_no());
                startActivity(new Intent(mActivity, ChangeCustomerInfoActivity.class).putExtra("customerInfo", data));
            }
        });

        head.findViewById(R.id.tv_rechange_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategory();
            }
        });

        head.findViewById(R.id.tv_yatong_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TuiKongAndYaTongActivity with event yatong and request code 3, while the
                // tuitong handler below uses code 4. Both send orderId as the string "0" and the
                // customer id as a string.
                startActivityForResult(new Intent(mActivity, TuiKongAndYaTongActivity.class).putExtra("event", "yatong").putExtra("orderId", "0").putExtra("customer_id", customerId + ""),3);
            }
        });

        head.findViewById(R.id.tv_tuitong_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mActivity, TuiKongAndYaTongActivity.class).putExtra("event", "tuitong").putExtra("orderId", "0").putExtra("customer_id", customerId + ""),4);
            }
        });

        head.findViewById(R.id.tv_placeOrder_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the id goes as an int under user_id, unlike the string customer_id sent
                // above.
                startActivity(new Intent(mActivity, FirstCustomerPlaceOrderActivity.class).putExtra("user_id",customerId));
            }
        });

        //压桶
        tv_customer_yatong_BCDH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromWhere selects the list: 1 for tv_customer_yatong_BCDH, 2 for
                // tv_customer_yajin_BCDH, 3 for tv_customer_qiantong_BCDH and 4 for
                // tv_customer_dianzipiao_BCDH, with each matching label handler below sending the
                // same value.
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 1).putExtra("customerId", customerId));
            }
        });

        //押金
        tv_customer_yajin_BCDH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 2).putExtra("customerId", customerId));
            }
        });

        //欠桶
        tv_customer_qiantong_BCDH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 3).putExtra("customerId", customerId));
            }
        });

        //电子票
        tv_customer_dianzipiao_BCDH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 4).putExtra("customerId", customerId));
            }
        });

        tv_yatongStr_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 1).putExtra("customerId", customerId));
            }
        });

        tv_yajinStr_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 2).putExtra("customerId", customerId));
            }
        });

        tv_qiantongStr_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 3).putExtra("customerId", customerId));
            }
        });

        tv_dianziStr_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShowCustomerFinancialListActivity.class).putExtra("fromWhere", 4).putExtra("customerId", customerId));
            }
        });

    }

    /**
     * Builds a popup with a dismiss option and two recharge choices. Each choice opens its screen
     * with the customer id and a way value, 2 for commodity and 1 for promotion, and then closes
     * the popup.
     */
    private void showCategory() {
        View conentView = LayoutInflater.from(mActivity).inflate(R.layout.rechange_type_choose, null);

        final PopupWindowHelper helper = new PopupWindowHelper(conentView);

        conentView.findViewById(R.id.tv_dismiss_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.dismiss();
            }
        });

        conentView.findViewById(R.id.tv_commodity_rechange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(mActivity, CommodityOrPromotionRechangeActivity.class)
                        .putExtra("customerId", customerId)
                        .putExtra("way", 2));

                helper.dismiss();
            }
        });

        conentView.findViewById(R.id.tv_promotion_rechange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(mActivity, PromotionRechangeActivity.class)
                        .putExtra("customerId", customerId)
                        .putExtra("way", 1));
                helper.dismiss();
            }

        });
        // tv_deleteCustomer is passed to the helper as the anchor view for showing the popup.
        helper.showFromBottomHasYY(tv_deleteCustomer);
    }

    @Override
    public void deleteSUccess(Object... objects) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void onMessageEvent(MessageEvent event) {
        //接收传来的数据，并根据类型信息选择改变UI
        switch (event.getMessage_code()) {

            // Code 100 stops both loading indicators; any other code is ignored.
            case 100:
                refreshEnd();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解注册
    }

    public void refreshEnd() {
        // Passing false marks load-more as ended without hiding its end view, and then any
        // pull-to-refresh in progress is finished.
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();
    }
}
