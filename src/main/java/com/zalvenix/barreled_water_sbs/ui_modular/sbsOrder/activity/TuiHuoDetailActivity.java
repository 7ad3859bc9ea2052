package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;

/**
 * Return/refund detail. The order detail screen opens it with no extras and nothing in the code
 * says what it shows or which request fills it, so it holds only its title and back button.
 */
public class TuiHuoDetailActivity extends BaseActivity {

    @Override
    public int bindView() {
        return R.layout.activity_tui_huo_detail;
    }

    @Override
    public void initData() {
        // Status bar made see-through with alpha 0. The content view is the one the library shifts
        // down below the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.content));
    }

    @Override
    public void setTitle() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("退单详情");
    }

    @Override
    public void initListener() {
        // lin_back is the title bar's back area. Finishing returns to the order detail screen that
        // opened this one.
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
