/*
 * Shows the introduction screens in a ViewPager fed by GuideAdapter, and shows the start button
 * only while page index 3 is selected. The activity is its own page listener, so button visibility
 * follows page selection, and pressing the button opens the login screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.adapter.GuideAdapter;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_startAPP)
    TextView btn_startAPP;

    @Override
    public int bindView() {
        return R.layout.activity_guide;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        viewPager.setAdapter(new GuideAdapter(this));
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.btn_startAPP})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_startAPP:
                // finish takes the guide off the back stack, so Back from the login screen does
                // not return here.
                startActivity(new Intent(mActivity, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {//设置开启APP
        // Index 3 is the fourth page; any other index, including swiping back, hides the button
        // again. The first page shown does not trigger this callback, so the button's state before
        // any swipe comes from the layout.
        if (i == 3) {
            btn_startAPP.setVisibility(View.VISIBLE);
        } else {
            btn_startAPP.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
