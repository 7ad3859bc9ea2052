/*
 * Shows the branch-selection screen. initData reads an optional account list and the
 * isNeverChooseRecord flag from the starting intent, makes the status bar translucent over
 * content, and runs initView. initView fills a local list of OrderBean entries. setTitle sets the
 * screen heading, and the back row closes the screen through onClick. initListener attaches no
 * listeners.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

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
import com.zalvenix.barreled_water_sbs.bean.AccountItem;
import com.zalvenix.barreled_water_sbs.bean.OrderBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter.BranchManageAdapter;

import java.util.ArrayList;
import java.util.List;

public class BranchChooseActivity extends BaseActivity {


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
    private BranchManageAdapter adapter;
    /**
     * Read from the intent in initData; false when the extra is missing.
     */
    private boolean isNeverChooseRecord;

    @Override
    public int bindView() {
        return R.layout.activity_branch_choose;
    }

    @Override
    public void initData() {
        // The "data" extra, when given, is a serialized List of AccountItem; the cast is unchecked.
        // The branch hub opens this screen without it.
        List<AccountItem> dataList = (List<AccountItem>) getIntent().getSerializableExtra("data");
        // Checks for null and empty first, so only the first item's text is logged and a missing
        // extra does not throw.
        if (dataList != null && !dataList.isEmpty()) KLog.e(dataList.get(0).getIs_main_text());
        isNeverChooseRecord = getIntent().getBooleanExtra("isNeverChooseRecord",false);
        // Makes the status bar translucent with alpha 0 and offsets content so it is not drawn
        // under the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();

    }

    private void initView() {

        List<OrderBean> orderBeans = new ArrayList<>();
        orderBeans.add(new OrderBean("测试1"));
        orderBeans.add(new OrderBean("测试2"));
        orderBeans.add(new OrderBean("测试3"));
        orderBeans.add(new OrderBean("测试4"));
        orderBeans.add(new OrderBean("测试5"));
        orderBeans.add(new OrderBean("测试5"));
        orderBeans.add(new OrderBean("测试5"));

    }

    @Override
    public void setTitle() {
        tv_title_name.setText("分店选择");
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        // Only the back row is routed to this handler, and it finishes the activity.
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
        }
    }
}
