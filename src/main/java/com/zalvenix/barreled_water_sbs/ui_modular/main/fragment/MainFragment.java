/*
 * Drives the home tab: it asks MainFragmentController for the main data, then fills the branch
 * header, the three order counters and the menu sections from the JSON that getMainData (the
 * MainCallBack method) receives. The same reload is triggered from pull-to-refresh, from getData,
 * and from EventBus messages with codes 14 and 16. getMainData also stores ids and create
 * permissions through SPUtils; the menu handler reads these back before opening the order or
 * customer creation screens. Header tiles and menu items either switch tabs on the host
 * MainActivity or start other activities.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MainDataBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseFragment;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.BranchManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.CommodityListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.dakai.SignInActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryTabActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.HumanCenterActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.CarStockActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.ApplyGoodActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.StoreStockActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.MainCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashPaymentActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverStatisticActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DeliveryManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.MessageCenterActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.StockInOrOutRecordActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.MainFragmentAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.MainFragmentController;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.MarketPromotionActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.OrderListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.SearchNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.MyTaskActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.StatisticsActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment implements MainCallBack {
    @BindView(R.id.content)
    View content;
    /**
     * Created in initView; every reload path null-checks it, so a reload before initView is
     * silently skipped.
     */
    private MainFragmentController controller;
    private MainFragmentAdapter mainAdapter;
    @BindView(R.id.tv_branch_name_main)
    TextView tv_branch_name_main;//网点名字
    @BindView(R.id.tv_isOpen_main)
    TextView tv_isOpen_main;//是否营业
    @BindView(R.id.tv_branch_role_name_main)
    TextView tv_branch_role_name_main;//姓名和身份
    @BindView(R.id.tv_waitDelivery_num)
    TextView tv_waitDelivery_num;
    @BindView(R.id.tv_neverOutCar_num)
    TextView tv_neverOutCar_num;
    @BindView(R.id.tv_delivering_num)
    TextView tv_delivering_num;
    @BindView(R.id.lin_addMainDetail_main)
    LinearLayout lin_addMainDetail_main;
    @BindView(R.id.swi_refresh_main_activity)
    SmartRefreshLayout swi_refresh_main_activity;
    @BindView(R.id.lin_WaitingDelivery_main_activity)
    LinearLayout lin_WaitingDelivery_main_activity;
    /**
     * Set by casting getActivity() in initView, so the fragment must be hosted by MainActivity;
     * onClick and the menu handler call setCurrentTab on it.
     */
    private MainActivity parentActivity;
    @BindView(R.id.tv_showIsDebug)
    TextView tv_showIsDebug;

    @Override
    public int bindView() {
        // The returned layout must contain every id bound by the fields above.
        return R.layout.fragment_main;
    }

    @Override
    public void initView() {
        // Order matters: the controller exists before the refresh listener or the first request
        // can use it, and the EventBus registration is paired with the unregister in onDestroy.
        KLog.e("MainFragment");
        controller = new MainFragmentController(this);
        parentActivity = (MainActivity) getActivity();
        EventBus.getDefault().register(this);
        initListener();
        if (controller != null) {
            controller.getMainData();
        }

        // The welcome text depends on NetConfig.HOST: a fixed test-server address gets the
        // test-build greeting, and any other host gets the greeting built from the app_name
        // string.
        if (NetConfig.HOST.equals("https://test.server.example/api/")) {
            tv_showIsDebug.setText("欢迎登录益帮手测试版");
        } else {
            tv_showIsDebug.setText("欢迎登录" + getResources().getString(R.string.app_name));
        }
    }

    @Override
    public void getData() {
        KLog.e("MainFragment_getData" + this);
        if (controller != null) {
            controller.getMainData();
        }
    }

    /**
     * Runs on the main thread. Message codes 14 and 16 both cause the same full reload, and other
     * codes are ignored. Any exception raised here is caught and discarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent message) {
        try {
            if (message.getMessage_code() == 14) {
                if (controller != null) {
                    controller.getMainData();
                }
            }

            if (message.getMessage_code() == 16) {
                if (controller != null) {
                    controller.getMainData();
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, matching the register in initView, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.lin_WaitingDelivery_main_activity, R.id.lin_neverOutCar_main_activity, R.id.lin_Delivering_main_activity})
    public void onClick(View view) {
        // Tab indices match the menu handler: 1 is the same tab as the first title in the menu
        // chain, 2 the same as the second. The third tile opens CarStockActivity instead of
        // switching tabs.
        switch (view.getId()) {
            case R.id.lin_WaitingDelivery_main_activity://待配送
                parentActivity.setCurrentTab(1);
                break;
            case R.id.lin_neverOutCar_main_activity://未出车
                parentActivity.setCurrentTab(2);
                break;
            case R.id.lin_Delivering_main_activity://车上库存
                startActivity(new Intent(mActivity, CarStockActivity.class));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Pull-to-refresh only issues a new request; the spinner is stopped at the start of
     * getMainData once the reply arrives.
     */
    private void initListener() {
        //刷新
        swi_refresh_main_activity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreashLayout) {
                if (controller != null) {
                    controller.getMainData();
                }
            }
        });
    }

    @Override
    public void getMainData(Object... o) {
        try {
            // Called before parsing, so the refresh spinner stops even if the reply later fails to
            // parse.
            swi_refresh_main_activity.finishRefresh();
            final MainDataBean mainDataBean = JSON.parseObject(o[0].toString(), MainDataBean.class);
            //存储常用的数据
            SPUtils.put(mActivity, "branchId", "" + mainDataBean.getBranch().getId());//branch_id
            SPUtils.put(mActivity, "BRANCHID", mainDataBean.getBranch().getId());
            SPUtils.put(mActivity, "merchId", "" + mainDataBean.getMerch_id());//商户id
            SPUtils.put(mActivity, "shopId", "" + mainDataBean.getShop_id());//店铺id
            // Prefixing with "" stores the text form of the flag. For example, a value of 1
            // becomes "1", which the create-order and create-customer handlers compare against.
            SPUtils.put(mActivity, "CAN_CREATE_ORDER", "" + mainDataBean.getApp_create_order());
            SPUtils.put(mActivity, "CAN_CREATE_CUSTOMER", "" + mainDataBean.getApp_create_customer());
            //当前的姓名
            SPUtils.put(mActivity, "userName", "" + mainDataBean.getUser().getName());
            //当前的用户id
            SPUtils.put(mActivity, "user_id", "" + mainDataBean.getUser().getUser_id());


            tv_branch_name_main.setText(mainDataBean.getBranch().getName());//名称
            // A value of 0 shows the closed label; any other value shows the open label.
            tv_isOpen_main.setText(mainDataBean.getBranch().getOpen() == 0 ? "未营业" : "营业中");//营业情况
            // Shows the user name followed by the role name in parentheses.
            tv_branch_role_name_main.setText(mainDataBean.getUser().getName() + "  (" + mainDataBean.getUser().getRole_name() + ")");
            tv_waitDelivery_num.setText("" + mainDataBean.getIndex_report().getOrder_waiting_count());//待配送
            tv_neverOutCar_num.setText("" + mainDataBean.getIndex_report().getOrder_working_count());//未出车
            tv_delivering_num.setText("" + mainDataBean.getIndex_report().getCar_stock_count());//车上库存

            // Sections are rebuilt only when the menu list is non-empty; an empty list leaves the
            // previously built sections on screen.
            if (mainDataBean.getUser().getMenu_list().size() > 0) {
                // Clears the old sections first, so each refresh replaces the menu instead of
                // appending a duplicate set.
                lin_addMainDetail_main.removeAllViews();
                for (int i = 0; i < mainDataBean.getUser().getMenu_list().size(); i++) {
                    // Each top-level menu entry becomes one inflated section: a title and a child
                    // RecyclerView with its own adapter, laid out as a four-column vertical
                    // staggered grid.
                    View inflate = getLayoutInflater().inflate(R.layout.main_fragment_item, null);
                    TextView tv_showChlidTitle = inflate.findViewById(R.id.tv_showChlidTitle);
                    RecyclerView recy_main_items_child = inflate.findViewById(R.id.recy_main_items_child);
                    final MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(this, R.layout.main_fragment_item_child);
                    recy_main_items_child.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                    recy_main_items_child.setAdapter(mainFragmentAdapter);
                    mainFragmentAdapter.setNewData(mainDataBean.getUser().getMenu_list().get(i).getChildren());
                    tv_showChlidTitle.setText(mainDataBean.getUser().getMenu_list().get(i).getName());
                    lin_addMainDetail_main.addView(inflate);

                    // The loop index is copied into a final local so the click listener can find
                    // this section's children later.
                    final int index = i;
                    mainFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The clicked child is looked up in the captured mainDataBean by
                            // section index and position. Its name alone decides the action, so a
                            // server title that matches no branch below falls through to the final
                            // toast.
                            String titleName = mainDataBean.getUser().getMenu_list().get(index).getChildren().get(position).getName();
                            KLog.e("titleName  =" + titleName);
                            // The first two titles switch the host tabs, 1 and 2, the same tabs as
                            // the header tiles; the remaining branches mostly start one activity
                            // each.
                            if (titleName.equals("抢单池")) {
                                parentActivity.setCurrentTab(1);
                            } else if (titleName.equals("配送单")) {
                                parentActivity.setCurrentTab(2);
                            } else if (titleName.equals("历史订单")) {
                                ToastUtils.showShort("正在开发中");
                            } else if (titleName.equals("车载库存") || titleName.equals("车上库存")) {
                                Intent indent = new Intent(mActivity, CarStockActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("配送统计")) {
                                Intent indent = new Intent(mActivity, DeliveryManageActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("考勤签到")) {
                                Intent indent = new Intent(mActivity, SignInActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("考勤统计")) {
                                ToastUtils.showShort("正在开发中");
                            } else if (titleName.equals("待我审批")) {
                                ToastUtils.showShort("正在开发中");
                            } else if (titleName.equals("站点库存")) {
                                Intent indent = new Intent(mActivity, StoreStockActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("库存申请")) { //库存申请
                                Intent indent = new Intent(mActivity, ApplyGoodActivity.class);
                                // Tells ApplyGoodActivity which entry point opened it, using the
                                // value "2".
                                indent.putExtra("fromWhere", "2");
                                startActivity(indent);
                            } else if (titleName.equals("出入库记录")) { //出入库记录
                                Intent indent = new Intent(mActivity, StockInOrOutRecordActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("我的任务")) {
                                Intent indent = new Intent(mActivity, MyTaskActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("现金结款")) {
                                Intent indent = new Intent(mActivity, CashPaymentActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("现金收款统计")) {
                                Intent indent = new Intent(mActivity, CashReceiverStatisticActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("客户管理")) {
                                Intent indent = new Intent(mActivity, CustomerManageActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("新建订单")) {
                                // Reads back the flag saved in getMainData. Only the exact text
                                // "1" opens the order search screen; "0", an empty default or any
                                // other value shows the no-permission toast.
                                String hasOrderP = (String) SPUtils.get(mActivity, "CAN_CREATE_ORDER", "");
                                KLog.e("hasOrderP = "+hasOrderP);
                                if (hasOrderP.length() > 0 && hasOrderP.equals("1")) {
                                    mActivity.startActivity(new Intent(mActivity, SearchNewOrderCustomerActivity.class));
                                } else {
                                    ToastUtils.showShort("该账号没有新建订单的权限");
                                }
                            } else if (titleName.equals("新建客户")) {
                                // Same check as for new orders, but against the customer-creation
                                // flag, and it opens CustomerCreateActivity.
                                String hasOrderP = (String) SPUtils.get(mActivity, "CAN_CREATE_CUSTOMER", "");
                                KLog.e("hasOrderP = "+hasOrderP);
                                if (hasOrderP.length() > 0 && hasOrderP.equals("1")) {
                                    mActivity.startActivity(new Intent(mActivity, CustomerCreateActivity.class));
                                } else {
                                    ToastUtils.showShort("该账号没有新建客户的权限");
                                }
                            } else if (titleName.equals("派单管理")) {
                                Intent indent = new Intent(mActivity, DistributeManageActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("订单中心")) {
                                Intent indent = new Intent(mActivity, OrderListActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("配送中心")) {
                                Intent indent = new Intent(mActivity, DeliveryTabActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("业务管理")) {
                                Intent indent = new Intent(mActivity, StatisticsActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("分店管理")) {
                                Intent indent = new Intent(mActivity, BranchManageActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("商品管理")) {
                                Intent indent = new Intent(mActivity, CommodityListActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("营销推广")) {
                                Intent indent = new Intent(mActivity, MarketPromotionActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("个人中心")) {
                                Intent indent = new Intent(mActivity, HumanCenterActivity.class);
                                startActivity(indent);
                            } else if (titleName.equals("消息中心")) {
                                Intent indent = new Intent(mActivity, MessageCenterActivity.class);
                                startActivity(indent);
                            } else {
                                // Any unmatched title gets the same in-development toast as the
                                // explicit placeholder titles above.
                                ToastUtils.showShort("正在开发中");
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Failures while parsing or filling views are printed and otherwise ignored, so the
            // screen keeps whatever state was already applied before the failure.
            e.printStackTrace();
        }
    }
}
