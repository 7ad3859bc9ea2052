/*
 * Screen that lists OrderBean rows in a vertical RecyclerView through
 * ChoosePromotionCommodityAdapter. initData sets the translucent status bar and then builds the
 * list. The back row and the confirm button both close the screen. CreateAndEditPromotionActivity
 * opens it with startActivityForResult.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.OrderBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.adapter.ChoosePromotionCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoosePromotionCommodityActivity extends BaseActivity {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @Override
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
    }

    /**
     * Called from initData, after the binder has filled rv_content; an earlier call would
     * dereference a null field.
     */
    private void initView() {
        KLog.e("initView");
        // The list is filled with four fixed items, and the last three share the same string, so
        // repeated entries appear as separate rows.
        List<OrderBean> orderBeans = new ArrayList<>();
        orderBeans.add(new OrderBean("测试1"));
        orderBeans.add(new OrderBean("测试2"));
        orderBeans.add(new OrderBean("测试2"));
        orderBeans.add(new OrderBean("测试2"));

        KLog.e("mActivity = " + mActivity);
        ChoosePromotionCommodityAdapter adapter = new ChoosePromotionCommodityAdapter(mActivity, orderBeans, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before the adapter; a RecyclerView with no layout manager
        // shows no rows.
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }

    @OnClick({R.id.lin_back, R.id.tv_choose_commodity_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back: {
                finish();
                break;
            }
            // finish is called without setResult, so the caller that used startActivityForResult
            // gets RESULT_CANCELED and no data Intent.
            case R.id.tv_choose_commodity_confirm: {
                finish();
                break;
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int bindView() {
        return R.layout.activity_choose_promotion_commodity;
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("选择套餐商品");
    }

}
