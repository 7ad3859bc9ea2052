/*
 * Shows delivery orders in a paged RecyclerView with pull-to-refresh, and lets the user filter
 * them by order state, deliverer and date range through drop-down pop-ups. The applied filters
 * live in orderState, deliveryId, currentStartTime and currentEndTime. Every filter change,
 * pull-to-refresh, EventBus message code 6 and successful order action sets currentPage to 1 and
 * calls controller.getDispatchList with false. Load-more increments currentPage and passes true
 * instead. The controller answers through the DeliveryTabActivityCallBack methods, and
 * getDeliveryOrderSuccess replaces or appends adapter data according to that flag. initView
 * creates both the adapter and the controller, so it has to run before any click, event or
 * callback reaches them.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CardGoodsInfo;
import com.zalvenix.barreled_water_sbs.bean.DeliveryItemBean;
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseFragment;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryTabActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.DeliveryTabFragmentAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.DeliveryTabActivityCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.DeliveryTabFragmentController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.PopupWindowHelper;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interface so the controller, which receives this fragment in initView,
 * can hand results back to it.
 */
public class DeliveryTabFragment extends BaseFragment implements DeliveryTabActivityCallBack {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.cv_order_list_activity)
    LinearLayout cv_order_list_activity;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.tv_order_state_fwl)
    TextView tv_order_state_fwl;
    @BindView(R.id.tv_peisongyuan_fwl)
    TextView tv_peisongyuan_fwl;
    @BindView(R.id.tv_time_fwl)
    TextView tv_time_fwl;
    private DeliveryTabFragmentAdapter adapter;
    /**
     * Backing list given to the adapter when it is built; after that, data changes go through
     * adapter.setNewData and addData.
     */
    List<DeliveryItemBean> list = new ArrayList<>();
    /**
     * Order-state filter, where -1 means all states. The state pop-up sets it to the tapped list
     * position minus one.
     */
    int orderState = -1;
    /**
     * Deliverer filter sent with every list request. It stays 0 until a deliverer is picked and is
     * compared with getUser_id to mark the current choice.
     */
    int deliveryId = 0;
    int currentDeliveryIndex = -1;
    /**
     * 1-based page index. Load-more increments it; every other reload resets it to 1.
     */
    int currentPage = 1;
    /**
     * startTime and endTime are the draft range edited inside the date pop-up. currentStartTime
     * and currentEndTime are the range actually sent with requests, and they change only when the
     * pop-up is confirmed. All are epoch milliseconds, and 0 means no bound has been chosen yet.
     */
    private Long startTime = 0L, endTime = 0L, currentStartTime = 0L, currentEndTime = 0L;
    /**
     * Set only by the one-argument constructor, which also copies it into orderState.
     */
    int currentFragment;

    public DeliveryTabFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here pairs with unregister in onDestroy, so events are delivered for as
        // long as the fragment exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 100 only stops the refresh and load-more indicators. Code 6 reloads page 1 with the
        // current filters. Any other code is ignored.
        if (event.getMessage_code() == 100) {
            refreshEnd();
        }else if(event.getMessage_code()==6){
            currentPage=1;
            controller.getDispatchList(orderState,currentPage,currentStartTime,currentEndTime,deliveryId,false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refreshEnd() {
        // Stops the adapter's load-more state and the pull-to-refresh spinner without touching the
        // data.
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();
    }

    /**
     * The starting order state comes from the argument. When Android recreates a fragment it uses
     * the no-argument constructor, so a recreated instance starts with orderState -1 and
     * currentFragment 0.
     */
    @SuppressLint("ValidFragment")
    public DeliveryTabFragment(int currentFragment) {
        this.currentFragment = currentFragment;
        orderState = currentFragment;
    }

    private DeliveryTabFragmentController controller;

    @Override
    public void initView() {
        // Account type from shared preferences, defaulting to 0. It is passed to the adapter and,
        // when it equals 4, hides the deliverer filter below.
        isKLoginAccountType = (int) SPUtils.get(mActivity, "isKLoginAccountType", 0);
        adapter = new DeliveryTabFragmentAdapter(mActivity, R.layout.delivery_tab_fragment_item, list, isKLoginAccountType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
        // The listeners are attached before the controller exists. That works because they reach
        // the controller only when they fire, which is after initView returns.
        Linstenner();
        lin_showCondition_DTF.setVisibility(View.VISIBLE);
        if (isKLoginAccountType == 4) {
            rel_chooseDelivery_DA.setVisibility(View.GONE);
        }
        // The cast requires the host activity to be a DeliveryTabActivity; any other host throws
        // ClassCastException here.
        controller = new DeliveryTabFragmentController((DeliveryTabActivity) mActivity, this);
        // The label matches the pop-up entries: orderState 0 is pop-up position 1 and orderState 2
        // is position 3. Every other value, including -1, shows the all-orders text.
        if (orderState == 0) {
            tv_order_state_fwl.setText("未出车");
        } else if (orderState == 2) {
            tv_order_state_fwl.setText("待结单");
        } else {
            tv_order_state_fwl.setText("全部订单");
        }
        // First load uses page 1, both times 0 and deliveryId 0. Its flag is false, so the result
        // replaces the list.
        controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
    }

    @BindView(R.id.rel_chooseDelivery_DA)
    RelativeLayout rel_chooseDelivery_DA;
    @BindView(R.id.lin_showCondition_DTF)
    LinearLayout lin_showCondition_DTF;
    private int isKLoginAccountType;

    @OnClick({R.id.tv_order_state_fwl, R.id.tv_peisongyuan_fwl,
            R.id.tv_time_fwl})
    public void onClick(View view) {
        // Handles the three filter labels. The deliverer label does not open a pop-up itself: it
        // asks the controller for deliverers, and the pop-up opens later in
        // getDeliveryListSuccess.
        switch (view.getId()) {
            case R.id.tv_order_state_fwl:
                showOrderStateChoose();
                break;
            case R.id.tv_peisongyuan_fwl:
                controller.getDeliveryList();
                break;
            case R.id.tv_time_fwl:
                showDateChoose();
                break;
        }
    }


    /**
     * Opens a year-month-day picker whose choice updates only the given label and the draft
     * startTime or endTime. The applied range changes only when the date pop-up is confirmed.
     */
    public void showDatePicker(TextView tv, int index) {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY).setTitleStringId("请选择日期")
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        KLog.e("millseconds  =" + millseconds);
                        String text = TimeUtils.getDateToString(millseconds, "yyyy年mm月dd日 HH:MM:SS");
                        KLog.e("millseconds  =" + TimeUtils.getDateToString(millseconds, "yyyy年MM月dd日 HH:mm:ss"));
                        tv.setText(TimeUtils.getDateToString(millseconds, "yyyy年MM月dd日"));
                        // index 1 is the start field, and any other value is treated as the end.
                        // For the end, 86,400,000 ms minus 1,000 is added, so a day picked at
                        // 00:00:00 ends at 23:59:59 of that day.
                        if (index == 1) {
                            startTime = millseconds;
                        } else {
                            // end of the chosen day
                            endTime = millseconds + 1000 * 24 * 60 * 60 - 1000;
                            KLog.e("endTime = " + String.valueOf(endTime));
                            KLog.e("millseconds = " + millseconds);
                        }

                    }
                });
        TimePickerDialog mDialogYearMonthDay = builder.build();
        mDialogYearMonthDay.show(getFragmentManager(), "year_month_day");
    }

    /**
     * Redraws the date pop-up from the draft range. It first sets all four range labels to grey
     * and hides their underlines, then highlights the one that matches the span in whole days.
     */
    public void setPopDateUI(View view) {
        TextView tvStartDate = view.findViewById(R.id.tv_startTime_date_choose);
        TextView tvEndDate = view.findViewById(R.id.tv_endTime_date_choose);
        TextView tv7Days = view.findViewById(R.id.tv_7date_date_choose);
        TextView tv30Days = view.findViewById(R.id.tv_30date_date_choose);
        TextView tv90Days = view.findViewById(R.id.tv_90date_date_choose);
        TextView tvCustomDays = view.findViewById(R.id.tv_customer_date_choose);
        View line1 = view.findViewById(R.id.line1);
        View line2 = view.findViewById(R.id.line2);
        View line3 = view.findViewById(R.id.line3);
        View line4 = view.findViewById(R.id.line4);
        tv7Days.setTextColor(mActivity.getResources().getColor(R.color.gary_color_text_666));
        tv30Days.setTextColor(mActivity.getResources().getColor(R.color.gary_color_text_666));
        tv90Days.setTextColor(mActivity.getResources().getColor(R.color.gary_color_text_666));
        tvCustomDays.setTextColor(mActivity.getResources().getColor(R.color.gary_color_text_666));
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        line4.setVisibility(View.INVISIBLE);
        // Integer division truncates. Example: a range from 00:00:00 on day 1 to 23:59:59 on day 7
        // spans 6 days plus 86,399,000 ms, which gives 6, so it is shown as custom.
        int days = (int) ((endTime - startTime) / (24 * 60 * 60 * 1000));
        KLog.e("days = " + days);
        KLog.e("startTime = " + TimeUtils.getDateToString(startTime, "yyyy年MM月dd日"));
        KLog.e("endTime = " + TimeUtils.getDateToString(endTime, "yyyy年MM月dd日"));
        tvEndDate.setText(TimeUtils.getDateToString(endTime, "yyyy年MM月dd日"));
        tvStartDate.setText(TimeUtils.getDateToString(startTime, "yyyy年MM月dd日"));
        // days is 0 both before anything is chosen, when both fields are 0, and for any span
        // shorter than one day. In either case the draft range is replaced with
        // getTodayBeforCoupleDaysDate(1) to getToday0timeDate(), and custom is highlighted.
        if (days == 0) {
            line4.setVisibility(View.VISIBLE);
            tvCustomDays.setTextColor(mActivity.getResources().getColor(R.color.main_blue));
            endTime = TimeUtils.getToday0timeDate();
            startTime = TimeUtils.getTodayBeforCoupleDaysDate(1);
            tvEndDate.setText(TimeUtils.getDateToString(TimeUtils.getToday0timeDate(), "yyyy年MM月dd日"));
            tvStartDate.setText(TimeUtils.getDateToString(TimeUtils.getTodayBeforCoupleDaysDate(1), "yyyy年MM月dd日"));
        } else if (days == 7) {
            line1.setVisibility(View.VISIBLE);
            tv7Days.setTextColor(mActivity.getResources().getColor(R.color.main_blue));
        } else if (days == 30) {
            line2.setVisibility(View.VISIBLE);
            tv30Days.setTextColor(mActivity.getResources().getColor(R.color.main_blue));
        } else if (days == 90) {
            line3.setVisibility(View.VISIBLE);
            tv90Days.setTextColor(mActivity.getResources().getColor(R.color.main_blue));
        } else {
            line4.setVisibility(View.VISIBLE);
            tvCustomDays.setTextColor(mActivity.getResources().getColor(R.color.main_blue));
            tvEndDate.setText(TimeUtils.getDateToString(endTime, "yyyy年MM月dd日"));
            tvStartDate.setText(TimeUtils.getDateToString(startTime, "yyyy年MM月dd日"));
        }
    }

    /**
     * Builds the date pop-up under the deliverer label. Preset and custom taps only rewrite the
     * draft startTime and endTime and redraw the same view through setPopDateUI; nothing is
     * requested until confirm.
     */
    private void showDateChoose() {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.date_choose, null);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_date_choose);
        // Drawn before showing so the pop-up opens on the current draft range. A range that was
        // edited earlier but never confirmed reappears here.
        setPopDateUI(view);
        final PopWindow popWindow = new PopWindow.Builder(mActivity)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setView(view)
                .show(tv_peisongyuan_fwl);//这里设置显示PopWindow
        view.findViewById(R.id.tv_7date_date_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                startTime = TimeUtils.getTodayBeforCoupleDaysDate(7);
                endTime = TimeUtils.getToday0timeDate();
                setPopDateUI(view);
            }
        });
        view.findViewById(R.id.tv_30date_date_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                startTime = TimeUtils.getTodayBeforCoupleDaysDate(30);
                endTime = TimeUtils.getToday0timeDate();
                setPopDateUI(view);
            }
        });
        view.findViewById(R.id.tv_90date_date_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                startTime = TimeUtils.getTodayBeforCoupleDaysDate(90);
                endTime = TimeUtils.getToday0timeDate();
                setPopDateUI(view);
            }
        });
        // Custom resets the draft to the same one-day default that setPopDateUI applies when days
        // is 0.
        view.findViewById(R.id.tv_customer_date_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                startTime = TimeUtils.getTodayBeforCoupleDaysDate(1);
                endTime = TimeUtils.getToday0timeDate();
                setPopDateUI(view);
            }
        });
        // Picking a date updates this label right away but does not rerun setPopDateUI, so the
        // highlighted range label changes only on the next preset tap or reopen.
        view.findViewById(R.id.tv_startTime_date_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                showDatePicker((TextView) view.findViewById(R.id.tv_startTime_date_choose), 1);
            }
        });
        view.findViewById(R.id.tv_endTime_date_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                showDatePicker((TextView) view.findViewById(R.id.tv_endTime_date_choose), 2);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Equal start and end pass the check. On success the draft becomes the applied
                // range, paging restarts at 1 and the pop-up closes. A start after the end keeps
                // the pop-up open and shows a toast.
                if (startTime <= endTime) {
                    currentStartTime = startTime;
                    currentEndTime = endTime;
                    currentPage = 1;
                    controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
                    popWindow.dismiss();
                } else {
                    ToastUtils.showShort("起始时间错误");
                }
            }
        });
    }

    /**
     * Fills a pop-up under the deliverer label with one row per entry, marking the row whose
     * user_id equals deliveryId.
     */
    private void showDeliverierChoose(List<DeliveryOrderCenterBean> states) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.order_delivery_state_choose, null);
        final PopWindow popWindow = new PopWindow.Builder(mActivity)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setView(view)
                .show(tv_peisongyuan_fwl);//这里设置显示PopWindow
        LinearLayout layout = view.findViewById(R.id.lin_order_state_choose);
        for (int i = 0; i < states.size(); i++) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.order_delivery_choose_layout_item, null);
            TextView tvTitle = itemView.findViewById(R.id.tv_title_odcli);
            ImageView imgChoose = itemView.findViewById(R.id.img_showChooseState);
            tvTitle.setText(states.get(i).getName());
            if (deliveryId == states.get(i).getUser_id()) {
                tvTitle.setTextColor(getResources().getColor(R.color.main_blue));
                imgChoose.setVisibility(View.VISIBLE);
            } else {
                imgChoose.setVisibility(View.INVISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.gary_color_text_666));
            }
            layout.addView(itemView);
            // Copied into a local that is never reassigned so each anonymous listener captures its
            // own row position rather than the loop counter.
            int index = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap sets the deliverer filter and label, restarts paging and reloads;
                    // other filters are kept.
                    deliveryId = states.get(index).getUser_id();
                    currentPage = 1;
                    tv_peisongyuan_fwl.setText(states.get(index).getName());
                    controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
                    popWindow.dismiss();
                }
            });
        }
    }

    /**
     * Pop-up of five fixed state labels under the state label. It marks the entry that matches the
     * current orderState.
     */
    private void showOrderStateChoose() {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.order_delivery_state_choose, null);
        final PopWindow popWindow = new PopWindow.Builder(mActivity)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setView(view)
                .show(tv_order_state_fwl);//这里设置显示PopWindow
        LinearLayout layout = view.findViewById(R.id.lin_order_state_choose);
        final List<String> states = new ArrayList<>();
        states.add("全部配送单");
        states.add("未出车");
        states.add("配送中");
        states.add("待结单");
        states.add("已结单");
        for (int i = 0; i < states.size(); i++) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.order_delivery_choose_layout_item, null);
            TextView tvTitle = itemView.findViewById(R.id.tv_title_odcli);
            ImageView imgChoose = itemView.findViewById(R.id.img_showChooseState);
            tvTitle.setText(states.get(i));
            // list position 0 ("all") maps to order state -1
            if (orderState == (i - 1)) {
                tvTitle.setTextColor(getResources().getColor(R.color.main_blue));
                imgChoose.setVisibility(View.VISIBLE);
            } else {
                imgChoose.setVisibility(View.INVISIBLE);
                tvTitle.setTextColor(getResources().getColor(R.color.gary_color_text_666));
            }
            layout.addView(itemView);
            int index = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: tapping position 3 sets orderState to 2, the same value initView
                    // labels with that entry's text.
                    orderState = index - 1;
                    popWindow.dismiss();
                    currentPage = 1;
                    tv_order_state_fwl.setText(states.get(index));
                    controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
                }
            });
        }
    }

    /**
     * Wires list interactions. The end-order, start-delivery and end-cart buttons call the
     * controller only after the user confirms a dialog. The goods-count views call it directly.
     * Each result returns through the callback methods further down.
     */
    @Override
    public void Linstenner() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_endOrder_ADOD:
                        DialogUtils.showNormalDialog(mActivity, "确定结单吗？", new DialogCallBack() {

                            @Override
                            public void confrim(Object... str) {
                                controller.oneKeyEndOrder(((DeliveryItemBean)
                                        DeliveryTabFragment.this.adapter.getData().get(position)).getDelivery_order_id());
                            }

                            @Override
                            public void cancel(Object... str) {
                            }
                        });
                        break;
                    case R.id.tv_startDelivery_ADOD:
                        DialogUtils.showNormalDialog(mActivity, "确定发车吗？", new DialogCallBack() {

                            @Override
                            public void confrim(Object... str) {
                                controller.confirmDelivery(((DeliveryItemBean)
                                        DeliveryTabFragment.this.adapter.getData().get(position)).getDelivery_order_id());
                            }

                            @Override
                            public void cancel(Object... str) {
                            }
                        });
                        break;
                    // Both count views request the same goods list for the row's order; the pop-up
                    // opens in getCardGoodsInfo.
                    case R.id.tv_cardCount_dtfi:
                    case R.id.tv_deliveringStockCount_DTFI:
                        controller.getCardGoodsList(((DeliveryItemBean)
                                DeliveryTabFragment.this.adapter.getData().get(position)).getDelivery_order_id());
                        break;
                    case R.id.tv_endCart_ADOD:
                        DialogUtils.showNormalDialog(mActivity, "是否确定对当前配送单进行结束操作？", new DialogCallBack() {

                            @Override
                            public void confrim(Object... str) {
                                controller.toEndCard(((DeliveryItemBean)
                                        DeliveryTabFragment.this.adapter.getData().get(position)).getDelivery_order_id());
                            }

                            @Override
                            public void cancel(Object... str) {
                            }
                        });
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the detail screen with three extras taken from the tapped row: the order
                // id, the creation date and the state.
                startActivity(new Intent(getActivity(), DeliveryOrderDetailActivity.class).putExtra("delivery_order_id",
                        ((DeliveryItemBean) DeliveryTabFragment.this.adapter.getData().get(i)).getDelivery_order_id())
                        .putExtra("outStockTime", ((DeliveryItemBean) DeliveryTabFragment.this.adapter.getData().get(i)).getCreated_at_date())
                        .putExtra("state", ((DeliveryItemBean) DeliveryTabFragment.this.adapter.getData().get(i)).getState()));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and passed with true, so the result is
                // appended rather than replacing the list.
                currentPage += 1;
                controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, true);
            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 with all current filters unchanged.
                currentPage = 1;
                controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
            }
        });
    }

    @Override
    public void getDeliveryListSuccess(Object... t) {
        // t[0] is cast unchecked to the deliverer list. With zero or one entry a toast is shown
        // instead of a pop-up.
        List<DeliveryOrderCenterBean> states = (List<DeliveryOrderCenterBean>) t[0];
        if (states.size() <= 1) {
            ToastUtils.showShort("当前无需选择配送员");
        } else {
            showDeliverierChoose(states);
        }
    }

    @Override
    public void getDeliveryOrderSuccess(Object... t) {
        List<DeliveryItemBean> beans = (List<DeliveryItemBean>) t[0];
        // t[1] is read as the load-more flag: false replaces the whole list and true appends one
        // page.
        boolean isLoadMore = (boolean) t[1];
        if (!isLoadMore) {
            // A fresh load re-enables load-more so paging can resume after an earlier end. It then
            // stops the refresh spinner with no delay and replaces all data.
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(beans);
        } else {
            // An empty page ends paging, and a non-empty page is appended. In both cases
            // currentPage has already been incremented by the load-more listener.
            if (beans.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(beans);
            }
        }
    }

    @Override
    public void getCardGoodsInfo(Object... t) {
        // t[0] is cast unchecked to the goods list and shown right away.
        List<CardGoodsInfo> goodsInfos = (List<CardGoodsInfo>) t[0];
        showCarStoreList(goodsInfos);
    }

    private void showCarStoreList(List<CardGoodsInfo> goodsInfos) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.goods_card_info, null);
        LinearLayout layout = view.findViewById(R.id.lin_addCatoryChild_CTA);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < goodsInfos.size(); i++) {
            View goodsView = LayoutInflater.from(mActivity).inflate(R.layout.car_goods, null);
            TextView tvGoodsName = goodsView.findViewById(R.id.tv_category_title);
            TextView tvGoodsNum = goodsView.findViewById(R.id.tv_category_goodsNum);
            tvGoodsName.setText(goodsInfos.get(i).getProduct_name());
            // The quantity text is left_num followed directly by unit, with nothing in between.
            tvGoodsNum.setText(goodsInfos.get(i).getLeft_num() + goodsInfos.get(i).getUnit());
            layout.addView(goodsView);
        }
        final PopupWindowHelper helper = new PopupWindowHelper(view);
        // Both buttons only close the pop-up; neither sends a request.
        view.findViewById(R.id.tv_dismiss_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.dismiss();
            }
        });
        helper.showFromBottom(smart_refresh);
    }

    /**
     * Each successful action reloads page 1 with the current filters so the changed states show.
     * deliverySuccess and oneKeyEndOrderSuccess first show a toast.
     */
    @Override
    public void endCartSuccess(Object... t) {
        currentPage = 1;
        controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
    }

    @Override
    public void deliverySuccess(Object... t) {
        ToastUtils.showShort("配送单和订单状态修改成功");
        currentPage = 1;
        controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
    }

    @Override
    public void oneKeyEndOrderSuccess(Object... t) {
        ToastUtils.showShort("订单结单完成");
        currentPage = 1;
        controller.getDispatchList(orderState, currentPage, currentStartTime, currentEndTime, deliveryId, false);
    }

    @Override
    public int bindView() {
        return R.layout.fr_waitdelivery;
    }
}
