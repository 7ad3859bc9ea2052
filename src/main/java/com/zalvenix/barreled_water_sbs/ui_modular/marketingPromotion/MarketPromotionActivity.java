/*
 * Marketing promotion entry screen. initData makes the status bar translucent over content, the
 * back row closes the screen, and the other bound row opens PromotionManageActivity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion;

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
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity.PromotionManageActivity;

public class MarketPromotionActivity extends BaseActivity {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @Override
    public void initData() {
        KLog.e("initData");
        // Alpha 0 gives a fully transparent status bar; content is the view StatusBarUtil offsets
        // so it is not drawn under the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
    }

    @OnClick({R.id.lin_back, R.id.rel_toPromotionActivity})
    public void onClick(View view) {
        // A single handler serves both bound ids and branches on the clicked view's id; any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.lin_back: {
                finish();
                break;
            }
            case R.id.rel_toPromotionActivity: {
                // mActivity is inherited from BaseActivity and is used as the Context for the
                // Intent.
                startActivity(new Intent(mActivity, PromotionManageActivity.class));
                break;
            }
        }
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("营销推广");
    }

    private void initView() {

    }

    @Override
    public int bindView() {
        return R.layout.activity_marketing_promotion;
    }

    @Override
    public void initListener() {

    }
}
