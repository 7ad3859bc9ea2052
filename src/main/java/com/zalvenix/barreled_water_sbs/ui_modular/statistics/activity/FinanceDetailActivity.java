/*
 * Shows a finance detail screen: a titled page with a back button that closes it and a vertical
 * RecyclerView, inside a refresh layout, listing six order entries. bindView supplies the layout
 * id. initData styles the status bar, then builds the list, then registers the item listener. That
 * order is required because initListener uses the adapter that initView creates, and would fail
 * with a null adapter otherwise. setTitle fills the title bar text.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity;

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
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.adapter.FinanceDetailAdapter;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailActivity extends BaseActivity {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private FinanceDetailAdapter adapter;

    @Override
    public int bindView() {
        return R.layout.activity_finance_detail;
    }

    @Override
    public void initData() {
        KLog.e("initData");
        // Makes the status bar fully transparent (alpha 0) and offsets the content view so it is
        // not drawn underneath the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // initView must run before initListener, which dereferences the adapter created here.
        initView();
        initListener();
    }

    private void initView() {
        // The list is built locally with six identical entries; the adapter receives it at
        // construction.
        List<OrderBean> mlist = new ArrayList<>();
        mlist.add(new OrderBean("测试1"));
        mlist.add(new OrderBean("测试1"));
        mlist.add(new OrderBean("测试1"));
        mlist.add(new OrderBean("测试1"));
        mlist.add(new OrderBean("测试1"));
        mlist.add(new OrderBean("测试1"));
        adapter = new FinanceDetailAdapter(mActivity, mlist, false);
        // A vertical LinearLayoutManager stacks the entries top to bottom in a single scrolling
        // column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler; views with any other id are ignored.
        if (view.getId() == R.id.lin_back) {

            // Closing the activity returns to the previous screen.
            finish();
        }
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("商品管理");
    }

    @Override
    public void initListener() {

        // The item listener is registered but has an empty body, so tapping a row has no effect.
        adapter.setOnItemClickListener(new OnItemClickListener<OrderBean>() {
            @Override
            public void onItemClick(ViewHolder holder, OrderBean list, int position) {
            }
        });
    }

}
