/*
 * Shows one branch's details and opens an editor for four of them. initData reads the branch id
 * from the intent and asks BranchManageInfoController for the data. The data arrives in
 * getBranchInfoSuccess, is kept in infoBean and is copied into the seven text views. Tapping the
 * name, notice, address or phone row launches BranchInfoChangeActivity with a number from 0 to 3
 * naming the property, plus its current value. When that screen ends with result code 21, the data
 * is fetched again so the list shows the saved value.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.BranchInfoBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchInfolCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchManageInfoController;

public class BranchInformationActivity extends BaseActivity implements BranchInfolCallBack {

    @BindView(R.id.content)
    View content;

    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.tv_branch_charge_BIA)
    TextView tv_branch_charge_BIA;
    @BindView(R.id.tv_branch_name_BIA)
    TextView tv_branch_name_BIA;
    @BindView(R.id.tv_branch_gg_BIA)
    TextView tv_branch_gg_BIA;
    @BindView(R.id.tv_branch_address_BIA)
    TextView tv_branch_address_BIA;
    @BindView(R.id.tv_branch_phone_BIA)
    TextView tv_branch_phone_BIA;
    @BindView(R.id.tv_branch_gzh_BIA)
    TextView tv_branch_gzh_BIA;
    @BindView(R.id.tv_branch_xcx_BIA)
    TextView tv_branch_xcx_BIA;

    @BindView(R.id.rel_showBranchName_ABU)
    RelativeLayout rel_showBranchName_ABU;
    @BindView(R.id.rel_showBranchNotice_ABU)
    RelativeLayout rel_showBranchNotice_ABU;
    @BindView(R.id.rel_showBranchAddress_ABU)
    RelativeLayout rel_showBranchAddress_ABU;
    @BindView(R.id.rel_showBranchPhone_ABU)
    RelativeLayout rel_showBranchPhone_ABU;

    private int branchId;
    private BranchManageInfoController controller;
    /**
     * Null until the first successful load; onClick relies on that to ignore row taps.
     */
    private BranchInfoBean infoBean;


    @Override
    public int bindView() {
        return R.layout.activity_branch_information;
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
        // A missing extra yields 0, and that id is sent to the controller unchanged.
        branchId = getIntent().getIntExtra("branchId", 0);
        controller = new BranchManageInfoController(this);
        controller.getBranchInfo(branchId);
    }

    private void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.lin_back,
            R.id.rel_showBranchName_ABU, R.id.rel_showBranchNotice_ABU,
            R.id.rel_showBranchAddress_ABU, R.id.rel_showBranchPhone_ABU})
    public void onClick(View view) {
        // The back button is excluded from the check so it still works while nothing has loaded.
        if (infoBean == null && view.getId() != R.id.lin_back) return;
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.rel_showBranchName_ABU:
                // infoBean is set only once getBranchInfoSuccess has run, so row taps before the
                // first load are ignored above.
                toChangeBranchInfo(0, infoBean.getName());
                break;
            // The numbers 1, 2 and 3 below must match the clickWhere cases in
            // BranchInfoChangeActivity, where 3 also limits input to digits.
            case R.id.rel_showBranchNotice_ABU:
                toChangeBranchInfo(1, infoBean.getNotice());
                break;
            case R.id.rel_showBranchAddress_ABU:
                toChangeBranchInfo(2, infoBean.getAddr());
                break;
            case R.id.rel_showBranchPhone_ABU:
                toChangeBranchInfo(3, infoBean.getPhone());
                break;
        }
    }

    private void toChangeBranchInfo(int clickWhere, String message) {
        // Request code 20 is passed, but onActivityResult checks only the result code.
        startActivityForResult(new Intent(mActivity, BranchInfoChangeActivity.class)
                .putExtra("branchId", branchId)
                .putExtra("clickWhere", clickWhere)
                .putExtra("message", message), 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21 is the code BranchInfoChangeActivity sets after a successful save. Leaving that
        // screen by back calls finish without setResult, which returns RESULT_CANCELED and
        // triggers no reload.
        if (resultCode == 21) {
            controller.getBranchInfo(branchId);
        }
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("店铺资料");
    }

    @Override
    public void getBranchInfoSuccess(Object... object) {
        infoBean = (BranchInfoBean) object[0];
        showDataToUI(infoBean);
    }

    /**
     * Fills the views from whatever bean it is given, not only infoBean. charge_name,
     * public_number and small_program are shown here but have no row that opens the editor.
     */
    public void showDataToUI(BranchInfoBean branchInfoBean) {
        tv_branch_charge_BIA.setText(branchInfoBean.getCharge_name());
        tv_branch_name_BIA.setText(branchInfoBean.getName());
        tv_branch_gg_BIA.setText(branchInfoBean.getNotice());
        tv_branch_address_BIA.setText(branchInfoBean.getAddr());
        tv_branch_phone_BIA.setText(branchInfoBean.getPhone());
        tv_branch_gzh_BIA.setText(branchInfoBean.getPublic_number());
        tv_branch_xcx_BIA.setText(branchInfoBean.getSmall_program());
    }
}
