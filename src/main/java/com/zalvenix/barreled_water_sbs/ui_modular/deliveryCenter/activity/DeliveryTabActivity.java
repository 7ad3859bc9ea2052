/*
 * Shows a delivery screen made of a ViewPager of order-list fragments and a CommonTabLayout tab
 * strip. It overrides BaseActivity's hooks bindView, initData, initListener and setTitle. initData
 * builds the fragment list and the tab entries and attaches the pager adapter. initListener keeps
 * tab selection and page selection in step in both directions, and the back view finishes the
 * activity.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.TabDataBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.fragment.DeliveryTabFragment;

import java.util.ArrayList;

public class DeliveryTabActivity extends BaseActivity {
    /**
     * initData adds one tab entry per title, so the strip shows as many tabs as mTitles has
     * entries, whatever the fragment count.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"配送中", "已签单"};
    /**
     * Backing list for the pager adapter; its size, not the length of mTitles, sets the page
     * count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.vp_order_list)
    ViewPager vp_order_list;
    @BindView(R.id.tl_oreder_list)
    CommonTabLayout tl_oreder_list;

    @Override
    public int bindView() {
        return R.layout.activity_delivery_tab;
    }

    @Override
    public void initData() {
        KLog.e("initData");
        // An alpha of 0 makes the status bar fully transparent, and content is the view passed to
        // be offset below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // The value falls back to -1 when the starting intent has no deliveryState extra, and it
        // goes unchanged to the single fragment created here.
        int deliveryState = getIntent().getIntExtra("deliveryState", -1);
        mFragments.add(new DeliveryTabFragment(deliveryState));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabDataBean(mTitles[i], 0, 0));
        }
        // mFragments is filled before the adapter is attached, because the adapter reports the
        // list's size as the page count.
        vp_order_list.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tl_oreder_list.setTabData(mTabEntities);
    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
        }
    }

    /**
     * Serves pages from mFragments and titles from mTitles by position, so getPageTitle expects a
     * position below 2.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void initListener() {
        tl_oreder_list.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager, and the pager's onPageSelected then calls
                // setCurrentTab with the same position, which leaves the strip where it already
                // is.
                vp_order_list.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vp_order_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping moves the tab indicator to match the page.
                tl_oreder_list.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("配送中心");
    }
}
