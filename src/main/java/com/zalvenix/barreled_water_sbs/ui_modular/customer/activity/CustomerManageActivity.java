/*
 * Shows a paged, pull-to-refresh list of customers with a keyword search panel and a filter panel
 * for customer type, balance type, origin channel and branch, and opens the create, place-order
 * and detail screens. Every list request goes through the controller's getCustomerList with the
 * current page, keyword, committed filters and branch id; getData then replaces or appends the
 * adapter data depending on its load-more flag. Filter buttons only stage a choice in the temp_*
 * fields and move the highlight. The confirm button copies those staged values into the committed
 * fields and reloads from page 1. Reopening the filter panel rebuilds the staged values from the
 * committed ones, which discards any choice that was never confirmed.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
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
import com.zalvenix.barreled_water_sbs.bean.BranchListBean;
import com.zalvenix.barreled_water_sbs.bean.CustomerManageItemBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.listener.ActivityNormalCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.adapter.CustomerManageAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.controller.CustomerManageController;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.FirstCustomerPlaceOrderActivity;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.BranchChoosePopup;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.io.Serializable;
import java.util.List;

/**
 * 文件描述：客户管理
 */
public class CustomerManageActivity extends BaseActivity implements ActivityNormalCallBack {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.recy_cma)
    RecyclerView recy_cma;
    @BindView(R.id.smart_refre_cma)
    SmartRefreshLayout smart_refre_cma;
    @BindView(R.id.tv_toSearchLayout_cma)
    TextView tv_toSearchLayout_cma;
    @BindView(R.id.tv_toChooseLayout_ma)
    TextView tv_toChooseLayout_ma;
    @BindView(R.id.tv_createCustomer_cma)
    TextView tv_createCustomer_cma;
    @BindView(R.id.tv_search_sqtha)
    TextView tv_search_sqtha;
    @BindView(R.id.ed_keyWord_sioora)
    EditTextWithDel ed_keyWord_sioora;
    @BindView(R.id.lin_showVisibleViw_sioora)
    RelativeLayout lin_showVisibleViw_sioora;
    @BindView(R.id.lin_showChoose_sioorc)
    LinearLayout lin_showChoose_sioorc;
    @BindView(R.id.lin_showSearch_sioorc)
    LinearLayout lin_showSearch_sioorc;
    @BindView(R.id.tv_all_showCustomerTypeAll_sma)
    TextView tv_all_showCustomerTypeAll_sma;
    @BindView(R.id.tv_all_showCustomerType1_sma)
    TextView tv_all_showCustomerType1_sma;
    @BindView(R.id.tv_all_showCustomerType2_sma)
    TextView tv_all_showCustomerType2_sma;
    @BindView(R.id.tv_PayTypeAll_sioora)
    TextView tv_PayTypeAll_sioora;
    @BindView(R.id.tv_PayType1_sioora)
    TextView tv_PayType1_sioora;
    @BindView(R.id.tv_PayType2_sioora)
    TextView tv_PayType2_sioora;
    @BindView(R.id.tv_PayType3_sioora)
    TextView tv_PayType3_sioora;
    @BindView(R.id.lin_IncomeAll_sma)
    TextView lin_IncomeAll_sma;
    @BindView(R.id.lin_Income1_sma)
    TextView lin_Income1_sma;
    @BindView(R.id.lin_Income2_sma)
    TextView lin_Income2_sma;
    @BindView(R.id.lin_Income3_sma)
    TextView lin_Income3_sma;
    @BindView(R.id.tv_chooseBranch_cma)
    TextView tv_chooseBranch_cma;
    /**
     * Created in initView; it must exist before initListener registers the load-more listener on
     * it.
     */
    private CustomerManageAdapter adapter;
    /**
     * One-based page number. Every fresh load resets it to 1, and load-more increments it before
     * requesting.
     */
    int page = 1;//页数
    /**
     * Holds the origin code sent to the server, while temp_customer_origin holds the button index
     * 0 to 3; the two are translated into each other on confirm and when the filter panel opens.
     */
    int customer_origin = 0;//选择的渠道  0 全部 4 小程序  5 存量用户  7 百璞用户
    /**
     * A button index, not an origin code: 0 all, 1 to 3 for the three channel buttons.
     */
    int temp_customer_origin = 0;//临时点击的按钮
    /**
     * Unlike the origin, the committed type and balance type use the same 0-based numbers as their
     * button indexes, so they are copied across without translation.
     */
    int customer_type = 0;//选择的类型  0 全部 1 新客  2 老客
    int temp_customer_type = 0;//临时点击的按钮
    /**
     * Values 0 to 3, one for each of the four balance-type buttons.
     */
    int customer_balance_type = 0;//选择的结算类型
    int temp_customer_balance_type = 0;//临时点击的按钮
    /**
     * Changes only when the search button commits the field's text or when the field is emptied;
     * typing alone does not alter it.
     */
    String keyWords = "";//选择的搜索关键词
    private CustomerManageController controller;
    /**
     * "0" matches the extra all-branches entry with id 0 that getBranchListSuccess adds to the
     * list.
     */
    String branchId = "0";//站点id
    /**
     * Last branch picked in the popup; it is used to restore the branch label when the filter
     * panel is reopened.
     */
    private BranchListBean branch;
    /**
     * Kept in a field so the delayed dismiss inside the popup's own callback can reach it.
     */
    private BranchChoosePopup popup;

    @Override
    public int bindView() {
        return R.layout.customer_manage_activity;
    }

    @Override
    public void initData() {
        // The controller is created before initView so that it is already set when the activity is
        // passed to the adapter.
        setStatuColorWhite();
        controller = new CustomerManageController(this);
        initView();
    }

    private void initView() {
        // The activity is handed to the adapter together with the row layout.
        adapter = new CustomerManageAdapter(R.layout.customer_manage_item, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recy_cma.setLayoutManager(layoutManager);
        recy_cma.setAdapter(adapter);
    }

    @Override
    public void setTitle() {

    }

    public void setStatuColorWhite() {
        // A white status bar needs light mode so its icons are drawn dark and stay visible.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);//白色
    }

    @Override
    public void initListener() {
        // Pull-to-refresh restarts at page 1 and passes false for load-more, so the result
        // replaces the list and getData stops the refresh spinner.
        smart_refre_cma.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                controller.getCustomerList(page, keyWords, customer_origin, customer_type, customer_balance_type, branchId, false);
            }
        });
        // Load-more raises the page before the request, so after the first page it asks for page 2
        // with true, and the rows are appended.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                KLog.e("onLoadMoreRequested");
                page++;
                controller.getCustomerList(page, keyWords, customer_origin, customer_type, customer_balance_type, branchId, true);
            }
        });
        ed_keyWord_sioora.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    tv_search_sqtha.setText("取消");
                    //清空关键词后重新加载
                    page = 1;
                    keyWords = "";
                    controller.getCustomerList(page, keyWords, customer_origin, customer_type, customer_balance_type, branchId, false);
                } else {
                    tv_search_sqtha.setText("搜索");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spacer is resized to the status bar height, and page 1 is reloaded on every resume
        // so the list is fresh after returning from the create or detail screens.
        setStatuBarHeight(this, space);
        page = 1;
        controller.getCustomerList(page, keyWords, customer_origin, customer_type, customer_balance_type, branchId, false);
    }

    @OnClick({R.id.tv_toSearchLayout_cma, R.id.tv_toChooseLayout_ma,
            R.id.tv_createCustomer_cma, R.id.tv_search_sqtha, R.id.tv_all_showCustomerTypeAll_sma, R.id.tv_all_showCustomerType1_sma, R.id.tv_all_showCustomerType2_sma,
            R.id.tv_PayTypeAll_sioora, R.id.tv_PayType1_sioora, R.id.tv_PayType2_sioora, R.id.tv_PayType3_sioora,
            R.id.lin_IncomeAll_sma, R.id.lin_Income1_sma, R.id.lin_Income2_sma, R.id.lin_Income3_sma, R.id.btn_chooseComfirm_sioor, R.id.image_back, R.id.tv_chooseBranch_cma,
            R.id.lin_showChoose_sioorc})
    public void onClick(View view) {
        // One handler serves every annotated id and branches on the id of the tapped view.
        switch (view.getId()) {
            case R.id.tv_search_sqtha:
                //搜索
                lin_showVisibleViw_sioora.setVisibility(View.GONE);
                // In "取消" mode the tap only closes the panel; the unfiltered reload already
                // happened when the field was emptied.
                if (!tv_search_sqtha.getText().toString().equals("取消")) {
                    keyWords = ed_keyWord_sioora.getText().toString();
                    page = 1;
                    controller.getCustomerList(page, keyWords, customer_origin, customer_type, customer_balance_type, branchId, false);
                }
                break;
            case R.id.tv_toSearchLayout_cma:
                // Kind 1 opens the keyword search panel.
                showChooseConditionLayout(1);
                break;
            case R.id.tv_toChooseLayout_ma:
                // Kind 2 opens the filter panel and first reloads the staged values from the
                // committed ones.
                showChooseConditionLayout(2);
                break;
            case R.id.tv_all_showCustomerTypeAll_sma:
                // Filter buttons only restyle their group and stage the index; nothing is fetched
                // until confirm.
                showChooseConditionLayoutUI(1, 0);
                //选择常规
                break;
            case R.id.tv_all_showCustomerType1_sma:
                //选择新客
                showChooseConditionLayoutUI(1, 1);
                break;
            case R.id.tv_all_showCustomerType2_sma:
                //选择老客
                showChooseConditionLayoutUI(1, 2);
                break;
            case R.id.tv_PayTypeAll_sioora:
                //选择期结
                showChooseConditionLayoutUI(2, 0);
                break;
            case R.id.tv_PayType1_sioora:
                //选择现结
                showChooseConditionLayoutUI(2, 1);
                break;
            case R.id.tv_PayType2_sioora:
                //选择余代
                showChooseConditionLayoutUI(2, 2);
                break;
            case R.id.tv_PayType3_sioora:
                //选择授信
                showChooseConditionLayoutUI(2, 3);
                break;
            case R.id.lin_IncomeAll_sma:
                //选择全部渠道
                showChooseConditionLayoutUI(3, 0);
                break;
            case R.id.lin_Income1_sma:
                //选择小程序客户
                showChooseConditionLayoutUI(3, 1);
                break;
            case R.id.lin_Income2_sma:
                //选择存量客户
                showChooseConditionLayoutUI(3, 2);
                break;
            case R.id.lin_Income3_sma:
                //选择百濮客户
                showChooseConditionLayoutUI(3, 3);
                break;
            case R.id.btn_chooseComfirm_sioor:
                // Commits all three staged filters at once. The type and balance type copy
                // straight across.
                customer_balance_type = temp_customer_balance_type;
                customer_type = temp_customer_type;
                // The origin button index is mapped to a server code. For example, staged index 2
                // becomes code 5, and index 0 or any other value becomes 0 for all channels.
                if (temp_customer_origin == 1) customer_origin = 4;//小程序
                else if (temp_customer_origin == 2) customer_origin = 5;//存量用户
                else if (temp_customer_origin == 3) customer_origin = 7;//百濮用户
                else customer_origin = 0;
                // A changed filter makes earlier pages invalid, so paging restarts at 1 and the
                // result replaces the list.
                page = 1;
                controller.getCustomerList(page, keyWords, customer_origin, customer_type, customer_balance_type, branchId, false);
                lin_showVisibleViw_sioora.setVisibility(View.GONE);
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_chooseBranch_cma:
                // The branch list is fetched on every tap, and the popup is built only when
                // getBranchListSuccess receives it.
                controller.getBranchList();
                break;
            case R.id.tv_createCustomer_cma:
                startActivity(new Intent(mActivity, CustomerCreateActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * kind picks the button group: 1 for customer type, 2 for balance type, 3 for origin. The
     * second argument is the button index for whichever group is chosen, despite its name. All
     * buttons in the group are first greyed, then one is highlighted in green, and any index not
     * matched by an earlier branch highlights the group's last button.
     */
    private void showChooseConditionLayoutUI(int kind, int temp_customer_type) {
        if (kind == 1) {
            //选择常规/新客/老客
            tv_all_showCustomerTypeAll_sma.setTextColor(getResources().getColor(R.color.black40));
            tv_all_showCustomerTypeAll_sma.setBackgroundColor(getResources().getColor(R.color.black70));
            tv_all_showCustomerType1_sma.setTextColor(getResources().getColor(R.color.black40));
            tv_all_showCustomerType1_sma.setBackgroundColor(getResources().getColor(R.color.black70));
            tv_all_showCustomerType2_sma.setTextColor(getResources().getColor(R.color.black40));
            tv_all_showCustomerType2_sma.setBackgroundColor(getResources().getColor(R.color.black70));
            if (temp_customer_type == 0) {
                //选择常规
                tv_all_showCustomerTypeAll_sma.setTextColor(getResources().getColor(R.color.green2));
                tv_all_showCustomerTypeAll_sma.setBackgroundColor(getResources().getColor(R.color.green3));
            } else if (temp_customer_type == 1) {
                //选择新客
                tv_all_showCustomerType1_sma.setTextColor(getResources().getColor(R.color.green2));
                tv_all_showCustomerType1_sma.setBackgroundColor(getResources().getColor(R.color.green3));
            } else {
                //选择老客
                tv_all_showCustomerType2_sma.setTextColor(getResources().getColor(R.color.green2));
                tv_all_showCustomerType2_sma.setBackgroundColor(getResources().getColor(R.color.green3));
            }
            // The this. qualifier is required because the parameter has the same name and hides
            // this field.
            this.temp_customer_type = temp_customer_type;
        } else if (kind == 2) {
            //选择期结/现结/余代/授信
            tv_PayTypeAll_sioora.setTextColor(getResources().getColor(R.color.black40));
            tv_PayTypeAll_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
            tv_PayType1_sioora.setTextColor(getResources().getColor(R.color.black40));
            tv_PayType1_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
            tv_PayType2_sioora.setTextColor(getResources().getColor(R.color.black40));
            tv_PayType2_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
            tv_PayType3_sioora.setTextColor(getResources().getColor(R.color.black40));
            tv_PayType3_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
            if (temp_customer_type == 0) {
                //选择期结
                tv_PayTypeAll_sioora.setTextColor(getResources().getColor(R.color.green2));
                tv_PayTypeAll_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            } else if (temp_customer_type == 1) {
                //选择现结
                tv_PayType1_sioora.setTextColor(getResources().getColor(R.color.green2));
                tv_PayType1_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            } else if (temp_customer_type == 2) {
                //选择余代
                tv_PayType2_sioora.setTextColor(getResources().getColor(R.color.green2));
                tv_PayType2_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            } else {
                //选择授信
                tv_PayType3_sioora.setTextColor(getResources().getColor(R.color.green2));
                tv_PayType3_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            }
            // In this group the index is stored as the staged balance type.
            this.temp_customer_balance_type = temp_customer_type;
        } else if (kind == 3) {
            //客户渠道
            lin_IncomeAll_sma.setTextColor(getResources().getColor(R.color.black40));
            lin_IncomeAll_sma.setBackgroundColor(getResources().getColor(R.color.black70));
            lin_Income1_sma.setTextColor(getResources().getColor(R.color.black40));
            lin_Income1_sma.setBackgroundColor(getResources().getColor(R.color.black70));
            lin_Income2_sma.setTextColor(getResources().getColor(R.color.black40));
            lin_Income2_sma.setBackgroundColor(getResources().getColor(R.color.black70));
            lin_Income3_sma.setTextColor(getResources().getColor(R.color.black40));
            lin_Income3_sma.setBackgroundColor(getResources().getColor(R.color.black70));
            if (temp_customer_type == 0) {
                //选择全部渠道
                lin_IncomeAll_sma.setTextColor(getResources().getColor(R.color.green2));
                lin_IncomeAll_sma.setBackgroundColor(getResources().getColor(R.color.green3));
            } else if (temp_customer_type == 1) {
                //选择小程序客户
                lin_Income1_sma.setTextColor(getResources().getColor(R.color.green2));
                lin_Income1_sma.setBackgroundColor(getResources().getColor(R.color.green3));
            } else if (temp_customer_type == 2) {
                //选择存量客户
                lin_Income2_sma.setTextColor(getResources().getColor(R.color.green2));
                lin_Income2_sma.setBackgroundColor(getResources().getColor(R.color.green3));
            } else {
                //选择百濮客户
                lin_Income3_sma.setTextColor(getResources().getColor(R.color.green2));
                lin_Income3_sma.setBackgroundColor(getResources().getColor(R.color.green3));
            }
            // Stored as a button index; the confirm handler turns it into an origin code.
            this.temp_customer_origin = temp_customer_type;
        }
    }

    //显示搜索或筛选条件的弹出层
    private void showChooseConditionLayout(int kind) {
        // The shared overlay is shown first, then exactly one of its two panels is made visible.
        lin_showVisibleViw_sioora.setVisibility(View.VISIBLE);
        if (kind == 1) {
            lin_showSearch_sioorc.setVisibility(View.VISIBLE);
            lin_showChoose_sioorc.setVisibility(View.GONE);
        } else {
            // Reverse of the confirm mapping, from code to button index. For example, code 7 gives
            // index 3, and an unknown code gives index 0.
            temp_customer_origin = (customer_origin == 4) ? 1 : (customer_origin == 5) ? 2 : (customer_origin == 7) ? 3 : 0;
            temp_customer_type = customer_type;
            temp_customer_balance_type = customer_balance_type;
            // The branch name is shown only while branchId still matches the stored branch;
            // otherwise the label falls back to all branches.
            if (branchId.length() > 0 && branch != null && branchId.equals(String.valueOf(branch.getId()))) {
                tv_chooseBranch_cma.setText(branch.getName());
            } else {
                tv_chooseBranch_cma.setText("全部站点");
            }
            // The highlights are redrawn from the freshly reset staged values, so the panel shows
            // what is actually committed.
            showChooseConditionLayoutUI(1, temp_customer_type);
            showChooseConditionLayoutUI(2, temp_customer_balance_type);
            showChooseConditionLayoutUI(3, temp_customer_origin);
            lin_showChoose_sioorc.setVisibility(View.VISIBLE);
            lin_showSearch_sioorc.setVisibility(View.GONE);
        }
    }

    @Override
    public void getData(Object... params) {
        // Expects the result list at index 0 and the load-more flag at index 1.
        boolean loadMore = (boolean) params[1];
        List<CustomerManageItemBean> data = (List) params[0];
        if (loadMore) {
            adapter.addData(data);
            // A full page of exactly 20 rows keeps load-more active; any shorter page ends it. For
            // example, 13 appended rows mark the end of the list.
            if (data.size() == 20) adapter.loadMoreComplete();
            else adapter.loadMoreEnd();
        } else {
            // Every non-append load passes through here, so this also stops the refresh spinner
            // for loads started by resume, search and confirm.
            smart_refre_cma.finishRefresh();
            adapter.setNewData(data);
            // After a replace, a page shorter than 20 rows stops further load-more requests at
            // once.
            if (data.size() < 20) adapter.loadMoreEnd();
        }
    }

    public void toPlaceOrder(int position) {
        // position indexes the adapter's current data, which includes every appended page.
        startActivity(new Intent(mActivity, FirstCustomerPlaceOrderActivity.class).putExtra("user_id", ((CustomerManageItemBean) adapter.getData().get(position)).getUser_id()));
    }

    public void toCustomerDetail(int position) {
        // The row object is cast to Serializable so it can be put into the intent as an extra.
        startActivity(new Intent(mActivity, CustomerDetailActivity.class).putExtra("customer", (Serializable) adapter.getData().get(position)));
    }

    public void getBranchListSuccess(List<BranchListBean> branchListBeans) {
        // An all-branches entry with id 0 is appended to the end of the received list, and this
        // changes the caller's list in place.
        BranchListBean branchListBean = new BranchListBean();
        branchListBean.setId(0);
        branchListBean.setName("全部站点");
        branchListBeans.add(branchListBean);
        // The current branchId is passed so the popup knows which entry is currently chosen.
        popup = new BranchChoosePopup(this, branchListBeans, branchId, new DialogCallBack() {
            @Override
            public void confrim(Object... params) {
                branch = (BranchListBean) params[0];
                // The new branch updates branchId and the label but does not reload the list. It
                // is applied by the next request, such as confirm or pull-to-refresh.
                branchId = String.valueOf(branch.getId());
                tv_chooseBranch_cma.setText(branch.getName());
                // The popup is dismissed 200 ms after the pick.
                tv_chooseBranch_cma.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popup.dismiss();
                    }
                }, 200);
            }

            @Override
            public void cancel(Object... params) {

            }
        });
        popup.showPopupWindow();
    }
}
