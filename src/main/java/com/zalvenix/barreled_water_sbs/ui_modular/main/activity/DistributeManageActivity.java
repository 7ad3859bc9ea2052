/*
 * Shows delivery orders for one of three states chosen by a tab, in a list that reloads from page
 * 1 on refresh and grows a batch at a time on load-more. A DistributeManageController fetches the
 * data using the shared fields orderType and page, and the adapter is kept in step through
 * setOrderState. On the first tab the user can mark orders one by one or all at once, with a
 * running count shown, then send the marked order ids to the controller and confirm an assignment
 * in a popup, after which the list reloads. A search overlay sets keyWords, a date dialog sets
 * startTime and endTime, and four filter buttons set status.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.PeiSongListBean;
import com.zalvenix.barreled_water_sbs.bean.TabDataBean;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.DistributeManageAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.callback.DistributeManageCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.DistributeManageController;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.DataStartEndChooseDialog;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.ZPOrderPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Both its controller and its adapter are constructed with this activity, so both hold a reference
 * through which they can reach its public methods.
 */
public class DistributeManageActivity extends BaseActivity implements DistributeManageCallback {

    @BindView(R.id.tl_dma)
    CommonTabLayout tl_dma;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.recy_mta)
    RecyclerView recy_mta;

    //搜索
    @BindView(R.id.lin_showVisibleViw_sioora)
    RelativeLayout lin_showVisibleViw_sioora;

    @BindView(R.id.lin_showChoose_sioorc)
    LinearLayout lin_showChoose_sioorc;

    @BindView(R.id.lin_showSearch_sioorc)
    LinearLayout lin_showSearch_sioorc;

    @BindView(R.id.tv_search_sqtha)
    TextView tv_search_sqtha;

    @BindView(R.id.ed_keyWord_sioora)
    EditText ed_keyWord_sioora;

    @BindView(R.id.btn_chooseComfirm_sioor)
    TextView btn_chooseComfirm_sioor;
    //选择搜索时间
    @BindView(R.id.lin_chooseDate_dma)
    LinearLayout lin_chooseDate_dma;

    @BindView(R.id.tv_fromAll_sioora)
    TextView tv_fromAll_sioora;

    @BindView(R.id.tv_fromXCX_sioora)
    TextView tv_fromXCX_sioora;

    @BindView(R.id.t_fromAPP_sioora)
    TextView t_fromAPP_sioora;

    @BindView(R.id.tv_fromPC_sioora)
    TextView tv_fromPC_sioora;

    @BindView(R.id.tv_showStartDate_crsa)
    TextView tv_showStartDate_crsa;

    @BindView(R.id.tv_showEndDate_crsa)
    TextView tv_showEndDate_crsa;

    @BindView(R.id.showIsToDistrOrder)
    LinearLayout showIsToDistrOrder;

    @BindView(R.id.tv_isAllChoose)
    CheckBox tv_isAllChoose;

    @BindView(R.id.tv_showDistriOrderCount)
    TextView tv_showDistriOrderCount;

    @BindView(R.id.tv_confirmToDistribute)
    TextView tv_confirmToDistribute;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The title at index i belongs to the tab whose orderType is i + 1.
     */
    private String[] mTitles = {"未指派", "配送中", "已送达"};


    private int toCurrentTab = 0;

    private DistributeManageController controller;

    private DistributeManageAdapter adapter;

    /**
     * The next page to request; every full reload resets it to 1 and only load-more increments it.
     */
    int page = 1;
    boolean noLoadMore = true;
    /**
     * Changed only by showChooseStatusUI; it starts at 2, the same value the first filter button
     * sets.
     */
    int status = 2;
    String keyWords = "";
    String year = "";
    String money = "";
    /**
     * Millisecond bounds of the chosen date range; initData replaces these zero defaults.
     */
    Long startTime = 0l;
    Long endTime = 0l;

    /**
     * Starts at 1 to match tab 0 being selected, so tapping the first tab again does not reload.
     */
    int orderType = 1;
    private int countOrderhasToDistriBute;

    /**
     * Order matters here: the controller must exist before onStart requests data, and initView
     * creates the adapter that initListener and the result methods use.
     */
    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new DistributeManageController(this);
        initTabLayout();
        startTime = TimeUtils.getStartTime();
        endTime = TimeUtils.getnowEndTime();
        initView();
    }

    /**
     * Runs each time the screen becomes visible, including on return from the detail screen, so
     * the current tab is reloaded from page 1 as a replacing load rather than appended.
     */
    @Override
    protected void onStart() {
        super.onStart();
        page = 1;
        controller.getData(orderType, page, false);
    }

    private void initView() {
        tv_showStartDate_crsa.setText(TimeUtils.getCurDate("yyyy-MM-dd"));
        tv_showEndDate_crsa.setText(TimeUtils.getCurDate("yyyy-MM-dd"));
        adapter = new DistributeManageAdapter(R.layout.pei_song_list3, this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_mta.setLayoutManager(manager);
        recy_mta.setAdapter(adapter);
    }

    /**
     * Each title becomes a TabDataBean with two zero values; tab 0 is selected to agree with the
     * starting orderType of 1.
     */
    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabDataBean(mTitles[i], 0, 0));
        }
        tl_dma.setTabData(mTabEntities);
        tl_dma.setCurrentTab(0);
    }


    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh replaces the whole list, so the no-more-data state, the selection
                // count and the select-all tick are reset along with it.
                smart_refresh.resetNoMoreData();
                tv_showDistriOrderCount.setText("0");
                tv_isAllChoose.setChecked(false);
                page = 1;
                controller.getData(orderType, page, false);
            }
        });

        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                KLog.e("onLoadMore");
                // page is advanced before the request so the next batch is fetched, and the true
                // flag makes getQDlistSuccess append it.
                page++;
                controller.getData(orderType, page, true);
            }
        });

        tl_dma.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Visibility is set before the early return, so the assignment bar shows only on
                // the first tab even when orderType does not change.
                if (position == 0) {
                    showIsToDistrOrder.setVisibility(View.VISIBLE);
                } else {
                    showIsToDistrOrder.setVisibility(View.GONE);
                }
                // Tab index maps to orderType as index + 1; for example the third tab, index 2,
                // gives orderType 3, and the tab already in use returns without reloading.
                if (orderType == position + 1) {
                    return;
                }
                orderType = position + 1;
                adapter.setOrderState(orderType);
                smart_refresh.resetNoMoreData();
                page = 1;
                controller.getData(orderType, page, false);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        ed_keyWord_sioora.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty box turns the button into "取消" and reloads the list. The reload starts
            // from page 1, and keyWords is left as it was.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    tv_search_sqtha.setText("搜索");
                } else {
                    tv_search_sqtha.setText("取消");
                    page = 1;
                    controller.getData(orderType, page, false);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DistributeManageDetailActivity.class);
                // The qualified name is needed because the listener's parameter, also named
                // adapter, hides the field.
                intent.putExtra("orderId", DistributeManageActivity.this.adapter.getData().get(position).getOrder_id());
                intent.putExtra("orderState", orderType);
                startActivity(intent);
            }
        });

        //是否全选来进行派发订单订单
        tv_isAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick state after the click decides whether every row is marked or unmarked.
                isAllChooseToDistrbuteOrNot(tv_isAllChoose.isChecked());
            }
        });

        //确定指派要指派的订单
        tv_confirmToDistribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order ids of marked rows are collected as strings; with none marked the user
                // is told to choose first and no request is sent.
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isHasChooseDistribute()) {
                        strings.add("" + adapter.getData().get(i).getOrder_id());
                    }
                }
                if (strings.size() == 0) {
                    ToastUtils.showLong("请先选择需要指派的订单");
                    return;
                }
                controller.getZPDeliveryList(strings);
            }
        });
    }

    /**
     * Sets the flag on every loaded row, sets the count label to the row count or 0, and redraws
     * the list so each row's check state follows.
     */
    private void isAllChooseToDistrbuteOrNot(boolean ischeck) {
        List<PeiSongListBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setHasChooseDistribute(ischeck);
        }
        if (ischeck) {
            tv_showDistriOrderCount.setText("" + adapter.getData().size());
        } else {
            tv_showDistriOrderCount.setText("0");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int bindView() {
        return R.layout.distribute_manage_activity;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void getData(Object... objects) {

    }


    /**
     * Greys all four filter buttons, then highlights the one for order_state and sets status: 0
     * and 1 give 2, 2 gives 0, and 3 gives 1. Any other value leaves all four grey and status
     * unchanged; no reload is made.
     */
    public void showChooseStatusUI(int order_state) {
        tv_fromAll_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
        tv_fromXCX_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
        t_fromAPP_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
        tv_fromPC_sioora.setBackgroundColor(getResources().getColor(R.color.black70));

        tv_fromAll_sioora.setTextColor(getResources().getColor(R.color.black40));
        tv_fromXCX_sioora.setTextColor(getResources().getColor(R.color.black40));
        t_fromAPP_sioora.setTextColor(getResources().getColor(R.color.black40));
        tv_fromPC_sioora.setTextColor(getResources().getColor(R.color.black40));
        if (order_state == 0) {
            status = 2;
            tv_fromAll_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            tv_fromAll_sioora.setTextColor(getResources().getColor(R.color.green2));
        } else if (order_state == 1) {
            status = 2;
            tv_fromXCX_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            tv_fromXCX_sioora.setTextColor(getResources().getColor(R.color.green2));
        } else if (order_state == 2) {
            status = 0;
            t_fromAPP_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            t_fromAPP_sioora.setTextColor(getResources().getColor(R.color.green2));
        } else if (order_state == 3) {
            status = 1;
            tv_fromPC_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            tv_fromPC_sioora.setTextColor(getResources().getColor(R.color.green2));
        }
    }


    /**
     * Every bound click arrives here and is told apart by view id.
     */
    @OnClick({R.id.image_back, R.id.tv_search_sqtha, R.id.rel_toSearch_sioora,
            R.id.rel_toChoose_sioora, R.id.tv_fromAll_sioora,
            R.id.tv_fromXCX_sioora, R.id.t_fromAPP_sioora,
            R.id.tv_fromPC_sioora, R.id.lin_chooseDate_dma, R.id.btn_chooseComfirm_sioor})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_search_sqtha:
                // The button text serves as the mode: with "取消" it only hides the overlay;
                // otherwise a non-empty box becomes keyWords, reloads from page 1 and hides the
                // overlay, and an empty box does nothing.
                if (tv_search_sqtha.getText().toString().equals("取消")) {
                    lin_showVisibleViw_sioora.setVisibility(View.INVISIBLE);
                } else {
                    String trim = ed_keyWord_sioora.getText().toString();
                    if (trim.length() > 0) {
                        keyWords = trim;
                        page = 1;
                        controller.getData(orderType, page, false);
                        lin_showVisibleViw_sioora.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            // Both toggles open the same overlay and show either the search panel or the filter
            // panel inside it.
            case R.id.rel_toSearch_sioora:
                lin_showVisibleViw_sioora.setVisibility(View.VISIBLE);
                lin_showSearch_sioorc.setVisibility(View.VISIBLE);
                lin_showChoose_sioorc.setVisibility(View.INVISIBLE);
                break;
            case R.id.rel_toChoose_sioora:
                lin_showVisibleViw_sioora.setVisibility(View.VISIBLE);
                lin_showSearch_sioorc.setVisibility(View.INVISIBLE);
                lin_showChoose_sioorc.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_fromAll_sioora:
                showChooseStatusUI(0);
                break;
            case R.id.tv_fromXCX_sioora:
                showChooseStatusUI(1);
                break;
            case R.id.t_fromAPP_sioora:
                showChooseStatusUI(2);
                break;
            case R.id.tv_fromPC_sioora:
                showChooseStatusUI(3);
                break;
            case R.id.lin_chooseDate_dma:
                // The dialog opens on the current range; only confirm changes state, and neither
                // choice reloads the list.
                new DataStartEndChooseDialog(mActivity, startTime, endTime, new DialogCallBack() {
                    @Override
                    public void confrim(Object... args) {
                        String startDate = (String) args[0];
                        String endDate = (String) args[1];
                        KLog.e("startDate = " + startDate);
                        KLog.e("endDate = " + endDate);
                        tv_showStartDate_crsa.setText(startDate);
                        tv_showEndDate_crsa.setText(endDate);
                        // string2Millis parses the "yyyy-MM-dd" day string to midnight at the
                        // start of that day in the device's time zone.
                        startTime = com.blankj.utilcode.util.TimeUtils.string2Millis(startDate, "yyyy-MM-dd");
                        // The end moves to the last whole second of its day: 24 * 3600000 =
                        // 86,400,000 ms, and minus 1000 gives 86,399,000 ms after midnight, which
                        // is 23:59:59.
                        endTime = com.blankj.utilcode.util.TimeUtils.string2Millis(endDate, "yyyy-MM-dd") + 24 * 3600000 - 1000;
                        KLog.e("startTime = " + startTime);
                        KLog.e("endTime = " + endTime);
                    }

                    @Override
                    public void cancel(Object... args) {

                    }
                }).showPopupWindow();

                break;
        }
    }

    /**
     * objects[0] must be the list of rows and objects[1] a Boolean: true appends the rows, false
     * replaces the list.
     */
    public void getQDlistSuccess(Object... objects) {
        adapter.setOrderState(orderType);
        List<PeiSongListBean> result = (List<PeiSongListBean>) objects[0];
        Boolean isLoadMore = (Boolean) objects[1];
        if (isLoadMore) {
            adapter.addData(result);
            // A batch shorter than 20 rows ends load-more: 20 rows keep it open, while 7 or 0 rows
            // stop it until a refresh or tab change resets it.
            if (result.size() < 20) {
                smart_refresh.finishLoadMoreWithNoMoreData();
            } else {
                smart_refresh.finishLoadMore();
            }
            // A non-empty batch clears the select-all tick; the row flags and the count label stay
            // as they are.
            if (result.size() != 0) {
                tv_isAllChoose.setChecked(false);
            }
        } else {
            // A replacing load only ends the refresh animation and swaps the rows; the count label
            // and the tick are left to the code that started the load.
            smart_refresh.finishRefresh();
            adapter.setNewData(result);
        }
    }

    //点击指派单个订单
    public void getZPDeliverylist(PeiSongListBean peiSongListBean) {
        // Wraps one order id in a list so single and bulk assignment use the same request.
        List<String> orderId = new ArrayList<>();
        orderId.add(String.valueOf(peiSongListBean.getOrder_id()));
        controller.getZPDeliveryList(orderId);
    }

    public void getZPDeliverylistSuccess(List<ZPOrderDeliveryBean> list, List<String> orderId) {
        // The popup shows the given list; on confirm its first argument, unboxed to int, is sent
        // with the same order ids, and cancel does nothing.
        new ZPOrderPopup(mActivity, list, "指派订单", new DialogCallBack() {
            @Override
            public void confrim(Object... args) {
                controller.tozhpOrder((int) args[0], orderId);
            }

            @Override
            public void cancel(Object... args) {

            }
        }).showPopupWindow();
    }

    public void zpDeliverylistSuccess() {
        ToastUtils.showLong("订单指派成功！");
        // After an assignment the current tab reloads from page 1, and the selection count and
        // tick are cleared.
        page = 1;
        controller.getData(orderType, page, false);
        tv_showDistriOrderCount.setText("0");
        tv_isAllChoose.setChecked(false);
    }


    //是否已经被选中，然后要派发
    public void orderHasChooseToDistriBute(int position, boolean isChoose) {
        // position must be a valid index into the adapter's rows. The count label serves as a
        // running total parsed with Integer.parseInt, so it must always hold an integer, and every
        // write to it in this class stores one.
        adapter.getData().get(position).setHasChooseDistribute(isChoose);
        int orderCountHasTDistributeCount = Integer.parseInt(tv_showDistriOrderCount.getText().toString());
        if (isChoose) {
            tv_showDistriOrderCount.setText("" + (orderCountHasTDistributeCount + 1));
        } else {
            tv_showDistriOrderCount.setText("" + (orderCountHasTDistributeCount - 1));
        }
        // Select-all is worked out again by counting marked rows over the whole list: 5 of 5
        // marked ticks it, 4 of 5 clears it.
        int countTmp = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isHasChooseDistribute()) {
                countTmp++;
            }
        }
        if (countTmp == adapter.getData().size()) {
            tv_isAllChoose.setChecked(true);
        } else {
            tv_isAllChoose.setChecked(false);
        }
    }

    /**
     * Opens the detail screen just as a row click does, passing the row's order id and the current
     * orderType as the order state.
     */
    public void toOrderDetail(int position) {
        Intent intent = new Intent(mContext, DistributeManageDetailActivity.class);
        intent.putExtra("orderId", DistributeManageActivity.this.adapter.getData().get(position).getOrder_id());
        intent.putExtra("orderState", orderType);
        startActivity(intent);
    }
}
