/*
 * Shows one branch's details, passed in as a serialized BranchItem under the branch_info extra,
 * and acts as a hub that opens that branch's account, staff, customer and info screens. initData
 * makes the status bar transparent over the layout, reads the item and fills the labels. The click
 * handler then reuses that item's branch id for every screen that needs one. Logging out finishes
 * every activity in MyApp.mActivities before starting the login screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.BranchItem;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchInfolCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;

import java.util.Map;

public class BranchManageDetailActivity extends BaseActivity implements BranchInfolCallBack {
    private int branchId;
    /**
     * Set once in initData; the click cases that pass a branch id read it, so they depend on the
     * branch_info extra having been present.
     */
    private BranchItem item;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_branch_Permission_time_BM)//授权时间:
    TextView tv_branch_Permission_time_BM;
    @BindView(R.id.tv_branch_name_BM)//分店名称：
    TextView tv_branch_name_BM;
    @BindView(R.id.tv_branch_type_BM)//店铺类型：
    TextView tv_branch_type_BM;
    @BindView(R.id.tv_branch_manager_BM)//管理员：
    TextView tv_branch_manager_BM;
    @BindView(R.id.tv_branch_customer_server_phone_BM)//客服电话：
    TextView tv_branch_customer_server_phone_BM;
    @BindView(R.id.tv_branch_address_BM)//地址：
    TextView tv_branch_address_BM;
    @BindView(R.id.tv_branch_state_BM)//分店状态：
    TextView tv_branch_state_BM;

    @Override
    public void initData() {
        // Alpha 0 gives a fully transparent status bar, and content is the view offset below it;
        // content must already be bound when this runs.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
        // The item is read after initView but before showDataToUI, which needs it to fill the
        // labels.
        item = (BranchItem) getIntent().getSerializableExtra("branch_info");
        showDataToUI(item);
    }
    private void showDataToUI(BranchItem item) {
        // A null item leaves every label with whatever text the layout gave it.
        if (item == null) {
            return;
        }
        // Both timestamps go through TimeUtils with the pattern yyyy-MM-dd and are joined by a
        // long dash, giving text of the form 授权时间：begin date——end date.
        tv_branch_Permission_time_BM.setText("授权时间：" + TimeUtils.getDateToString(item.getExpires_begin(), "yyyy-MM-dd") + "——" + TimeUtils.getDateToString(item.getExpires_in(), "yyyy-MM-dd"));//授权时间
        tv_branch_name_BM.setText(item.getName());//分店名称
        tv_branch_type_BM.setText("店铺类型：" + item.getIs_main_text());//店铺类型
        // The label is built from the role name and user name, so a role name R and user U show as
        // R：U.
        tv_branch_manager_BM.setText(item.getMerch_admin_role_name() + "：" + item.getUser_name());//管理员
        tv_branch_customer_server_phone_BM.setText("客服电话：" + item.getPhone());//客服电话
        tv_branch_address_BM.setText("地址：" + item.getAddr());//地址
        tv_branch_state_BM.setText(item.getState_text());//分店状态
    }

    private void initView() {

    }

    @Override
    public int bindView() {

        return R.layout.activity_branch_manage_detail;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setTitle() {
        tv_title_name.setText("分店详情");
    }

    @OnClick({R.id.lin_back,
            R.id.rel_loginOutt_BMD,//退出登录
            R.id.rel_toChangeKLogin_BMD,//切换登录分店
            R.id.rel_toAppAccountList_BMD,//APP账号
            R.id.rel_toSalesman_BMD,//管理员列表
            R.id.rel_toDeliveryList_BMD,//配送员列表
            R.id.rel_toCustomerManage_BMD,//客户管理
            R.id.rel_toBranchInfo_BMD,//分店信息
            R.id.lin_selectBranch_BMD//店铺切换
            })
    public void onClick(View view) {
        // Every bound view ends here; views are told apart by id, and an id with no case of its
        // own does nothing.
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.rel_loginOutt_BMD:
                // The registered activities are finished before the login screen is started, so
                // the new login screen is not among those this loop closes.
                toCloseActivities();
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case R.id.rel_toAppAccountList_BMD:
                startActivity(new Intent(mActivity, BranchAPPAccountListActivity.class).putExtra("branchId", item.getBranch_id()));
                break;
            case R.id.rel_toBranchInfo_BMD:
                startActivity(new Intent(mActivity, BranchInformationActivity.class).putExtra("branchId", item.getBranch_id()));
                break;
            case R.id.rel_toChangeKLogin_BMD:
                startActivity(new Intent(mActivity, BranchChooseActivity.class));
                break;
            case R.id.rel_toCustomerManage_BMD:
                startActivity(new Intent(mActivity, BranchCustomerListActivity.class).putExtra("branchId", item.getBranch_id()));
                break;
            case R.id.rel_toDeliveryList_BMD:
                // The two staff list screens get a zhiwu string alongside the branch id:
                // peisongyuan here and yewuyuan for the salesman case below.
                startActivity(new Intent(mActivity, BranchDeliverierListActivity.class).putExtra("zhiwu", "peisongyuan").putExtra("branchId", item.getBranch_id()));
                break;
            case R.id.rel_toSalesman_BMD:
                startActivity(new Intent(mActivity, BranchSalemanListActivity.class).putExtra("zhiwu", "yewuyuan").putExtra("branchId", item.getBranch_id()));
                break;
            default:
                break;
        }
    }

    @Override
    public void getBranchInfoSuccess(Object... datas) {

    }

    /**
     * Calls finish on every activity registered in MyApp.mActivities; the map itself is not
     * changed here.
     */
    private void toCloseActivities() {
        for (Map.Entry<String, Activity> entry : MyApp.mActivities.entrySet())
            entry.getValue().finish();
    }
}
