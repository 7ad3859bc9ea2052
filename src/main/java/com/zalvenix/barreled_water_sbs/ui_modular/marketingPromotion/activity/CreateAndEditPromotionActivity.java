/*
 * Form screen for adding a promotion package. After the status bar setup, the back row and the
 * confirm text close the screen. The choose-commodity row opens ChoosePromotionCommodityActivity
 * for a result with request code 0. onActivityResult only passes the result to the superclass.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;

public class CreateAndEditPromotionActivity extends BaseActivity {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_chooseOrEditConfirm)
    TextView tv_chooseOrEditConfirm;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @Override
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
    }

    private void initView() {

    }

    @OnClick({R.id.lin_back, R.id.lin_toChooseCommodity_CAEPA, R.id.tv_chooseOrEditConfirm})
    public void onClick(View view) {
        // One handler serves all three ids listed in @OnClick; which action runs depends on the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            // Request code 0 comes back as requestCode in onActivityResult and is what identifies
            // the commodity chooser's result.
            case R.id.lin_toChooseCommodity_CAEPA: {
                //选择商品
                startActivityForResult(new Intent(mActivity, ChoosePromotionCommodityActivity.class), 0);
                break;
            }
            case R.id.tv_chooseOrEditConfirm: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the superclass runs, so nothing on this screen reads the chooser's resultCode or
        // Intent.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int bindView() {
        return R.layout.activity_create_and_edit_promotion;
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("新增套餐");
    }
}
