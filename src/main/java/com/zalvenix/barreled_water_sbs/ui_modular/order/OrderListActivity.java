/*
 * Order-centre screen with five tabs of order lists, each tab a fragment for one order state. A
 * tab strip and a pager are kept in step by listeners. The title-bar button asks the controller
 * for delivery people, and the returned list is shown in a drop-down. Picking an entry stores its
 * id and broadcasts it on EventBus with code 10. The screen registers on EventBus in initData,
 * unregisters in onDestroy, and closes itself when an event with code 8 arrives.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.TabDataBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.callback.OrderListCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.order.controller.OrderListActivityController;
import com.zalvenix.barreled_water_sbs.ui_modular.order.fragment.OrderListWaitDeliveryFragment;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity implements OrderListCallBack{

    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @BindView(R.id.vp_order_list)
    ViewPager vp_order_list;

    @BindView(R.id.tl_oreder_list)
    CommonTabLayout tl_oreder_list;

    private int toCurrentTab;//订单列表进来后进哪个tab
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles in display order. MyPagerAdapter indexes this array by position, so it must hold
     * as many entries as mFragments.
     */
    private String[] mTitles = {"待配送","待发货","配送中","待结单","已结单"};
    //Fragment
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.bolck_titlebar)
    View bolck_titlebar;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_title_save)
    TextView tv_title_save;
    @BindView(R.id.content)
    View content;
    /**
     * Last delivery person chosen in the drop-down; 0 is both the starting value and the id of the
     * synthetic "all" entry.
     */
    public int deliveryId = 0;

    /**
     * Assigned at the end of initData, so it stays null until then.
     */
    private OrderListActivityController controller;

    @Override
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setTranslucentForImageView(this,0,content);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Defaults to tab 0. The value picks a tab position, not a state code, so 1 opens 待发货 even
        // though that fragment's state code is 4.
        toCurrentTab = getIntent().getIntExtra("orderState", 0);
        KLog.e("toCurrentTab = " + toCurrentTab);
        // The number given to each fragment is a state code whose order differs from the tab
        // order: tabs 0 to 4 receive codes 0, 4, 1, 2, 3.
        mFragments.add(new OrderListWaitDeliveryFragment(0,OrderListActivity.this));//待配送
        mFragments.add(new OrderListWaitDeliveryFragment(4,OrderListActivity.this));//待发货
        mFragments.add(new OrderListWaitDeliveryFragment(1,OrderListActivity.this));//配送中
        mFragments.add(new OrderListWaitDeliveryFragment(2,OrderListActivity.this));//待结单
        mFragments.add(new OrderListWaitDeliveryFragment(3,OrderListActivity.this));//已结单
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabDataBean(mTitles[i], 0, 0));
        }
        vp_order_list.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tv_title_save.setVisibility(View.VISIBLE);
        tv_title_save.setText("选择配送员");
        // The strip receives its tab data first, and then both the strip and the pager are moved
        // to the same starting index.
        tl_oreder_list.setTabData(mTabEntities);
        tl_oreder_list.setCurrentTab(toCurrentTab);
        vp_order_list.setCurrentItem(toCurrentTab);
        controller = new OrderListActivityController(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Only message code 8 is acted on; every other code is ignored.
        if (messageEvent.getMessage_code() == 8){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        // Selecting a tab moves the pager, and reselecting the current tab does nothing.
        tl_oreder_list.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_order_list.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The reverse link: swiping the pager highlights the matching tab, so together the two
        // listeners keep both views in sync.
        vp_order_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl_oreder_list.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This second page listener only logs the selected position.
        vp_order_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KLog.e("position = " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void setTitle() {
        tv_title_name.setText("订单中心");
    }

    @Override
    public int bindView() {
        return R.layout.activity_order_list;
    }

    @Override
    public void DeliveryActivityCallBack(Object... object){
        // object[0] must be a list of delivery beans. The list is modified in place, so it must
        // accept add.
        List<DeliveryOrderCenterBean> deliverierList = (List<DeliveryOrderCenterBean>) object[0];
        // A synthetic "all delivery people" entry with user id 0 is inserted at index 0.
        DeliveryOrderCenterBean deliverierAllBean = new DeliveryOrderCenterBean();
        deliverierAllBean.setUser_id(0);
        deliverierAllBean.setUser_name("全部配送员");
        deliverierAllBean.setName("全部配送员");
        deliverierList.add(0,deliverierAllBean);
        // After the insert, a size of 1 means the server list was empty, so a toast is shown
        // instead of the drop-down. For example, three people from the server give four rows.
        if (deliverierList.size() <= 1){
            ToastUtils.showShort("当前无需选择配送员");
        }else {
            showDeliverierChoose(deliverierList);
        }
    }

    /**
     * Shows a drop-down anchored to the title-bar block, with one row per entry in list order.
     */
    private void showDeliverierChoose(final List<DeliveryOrderCenterBean> states){
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_delivery_state_choose,null);
        final PopWindow popWindow = new PopWindow.Builder(mActivity)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .setView(view)
                .show(bolck_titlebar);
        final LinearLayout lin_order_state_choose = view.findViewById(R.id.lin_order_state_choose);
        for (int i = 0; i < states.size(); i++) {
            View localView = LayoutInflater.from(mActivity).inflate(R.layout.order_delivery_choose_layout_item, null);
            final TextView tv_title_odcli = (TextView) localView.findViewById(R.id.tv_title_odcli);
            final ImageView img_showChooseState = (ImageView) localView.findViewById(R.id.img_showChooseState);
            tv_title_odcli.setText(states.get(i).getName());
            // Copied into a final local so that the click handler uses this row's index rather
            // than the loop variable.
            final int finalI = i;
            localView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliveryId = states.get(finalI).getUser_id();
                    // Event code 10 carries the chosen user id as a string; choosing the first row
                    // sends "0".
                    MessageEvent messageEvent = new MessageEvent(10,states.get(finalI).getUser_id()+"");
                    EventBus.getDefault().post(messageEvent);

                    // The popup closes after each choice, so one opening handles one selection.
                    popWindow.dismiss();
                }
            });
            lin_order_state_choose.addView(localView);
        }
    }


    @OnClick({R.id.tv_title_name,R.id.img_back,R.id.tv_title_save})
    public void onClick(View view) {
        // Clicks from the bound views all arrive here. A click on the title name matches no case
        // and does nothing.
        switch (view.getId()){
            case R.id.img_back:
            // lin_back shares the back action with img_back.
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_title_save:
                //选择配送员
                int pocsition = vp_order_list.getCurrentItem();
                KLog.e("position = " + pocsition);
                // Page 0 (待配送) has no assigned delivery people, so the request is skipped there
                // and a toast is shown instead.
                if (pocsition == 0){
                    ToastUtils.showShort("该状态未分配配送员");
                }else {
                    // On every other tab the controller is asked for the delivery-person list.
                    controller.getDeliveryList();
                }
                break;
            default:
                break;
        }
    }

    /**FragmentPagerAdapter适配器*/
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The pager's size comes from mFragments, five here, and each title comes from mTitles
            // at the same position.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initData rather than creating a new one.
            return mFragments.get(position);
        }
    }

}
