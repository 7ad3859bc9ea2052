/*
 * Shows a searchable, paged list of goods; the user picks items with quantities and confirms, and
 * the picks are returned to the caller. initData creates the controller and asks for page 1, and
 * the controller answers through getGoodsList with the items and an append flag. Pull-to-refresh,
 * typing in the search box and load-more all call getCustomerGoodsList with the shared page and
 * keyWord fields. Confirming collects the items that are selected and have a quantity, then
 * finishes with result code 2. initListener dereferences adapter and controller, so it relies on
 * initData having run first.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.order.adapter.AddHTGoodsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.order.controller.AddHTGoodSController;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.AddGoodsNewOrderCustomerCallback;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加回桶商品
 */
public class AddHTGoodsActivity extends BaseActivity implements AddGoodsNewOrderCustomerCallback {

    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Holds CommodityListBean items; its data is both the list shown and the source of selection
     * state and quantities.
     */
    private AddHTGoodsAdapter adapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_selectCount_ACDG)
    TextView tv_selectCount_ACDG;
    @BindView(R.id.tv_comfirmSelect_ACDG)
    TextView tv_comfirmSelect_ACDG;
    @BindView(R.id.ed_keyWord_add_place_order_goods)
    EditTextWithDel ed_keyWord_add_place_order_goods;
    /**
     * 1-based page number; reset to 1 for refresh and search, and incremented for each load-more
     * request.
     */
    int page = 1;
    /**
     * Current search text, sent with every request; empty until the user types.
     */
    String keyWord = "";
    private AddHTGoodSController controller;
    private String note = "";

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();
        controller = new AddHTGoodSController(this);
        // false asks for replacement rather than append, so the first result goes through the
        // setNewData path.
        controller.getCustomerGoodsList(page, keyWord, false);

    }

    private void initView() {
        adapter = new AddHTGoodsAdapter(R.layout.choose_place_order_goods_item, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(adapter);

    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 with the append flag false makes getGoodsList replace the
                // list and stop the refresh header.
                page = 1;
                controller.getCustomerGoodsList(page, keyWord, false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so page 1 becomes 2 and the reply is
                // appended to the existing rows.
                page++;
                controller.getCustomerGoodsList(page, keyWord, true);
            }
        });

        ed_keyWord_add_place_order_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit restarts the search at page 1 with the new text and replaces the
                // current list.
                if (editable != null) {
                    page = 1;
                    keyWord = editable.toString();
                    controller.getCustomerGoodsList(page, keyWord, false);
                }
            }
        });
        tv_comfirmSelect_ACDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showNormalDialog(mActivity, "是否确认添加商品", new DialogCallBack() {
                    @Override
                    public void confrim(Object... args) {
                        List<CommodityListBean> data = adapter.getData();
                        List<CommodityListBean> list = new ArrayList<>();
                        // An item counts only if it is both selected and has a quantity above 0; a
                        // selected item with quantity 0 is left out.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).isSelect()) {
                                if (data.get(i).getChooseNum() > 0) {
                                    list.add(data.get(i));
                                }

                            }
                        }
                        // With nothing qualifying, a toast is shown and the screen stays open
                        // without setting a result.
                        if (list.size() == 0) {
                            ToastUtils.showShort("请先选择商品");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The caller reads the list under the key "chooseGoods"; the cast to
                        // Serializable holds because list is an ArrayList.
                        bundle.putSerializable("chooseGoods", (Serializable) list);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        setResult(2, intent);
                        finish();
                    }

                    @Override
                    public void cancel(Object... args) {

                    }
                });

            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("添加回桶");
    }

    /**
     * args[0] is the page of goods and args[1] says whether to append. A page with fewer than 20
     * items is treated as the last one; for example, 15 items end load-more, while 20 items keep
     * it enabled for another request.
     */
    @Override
    public void getGoodsList(Object... args) {
        List<CommodityListBean> list = (List<CommodityListBean>) args[0];
        boolean addMoreData = (boolean) args[1];
        if (addMoreData) {
            if (list.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.addData(list);
        } else {
            // Stops the pull-to-refresh header with no delay before the list is replaced.
            smart_refresh.finishRefresh(0);
            adapter.setNewData(list);
            // In the replace path a full page of 20 leaves load-more enabled, so scrolling to the
            // end requests page 2.
            if (list.size() < 20) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public int bindView() {
        return R.layout.activity_add_ht_goods;
    }


    /**
     * Sums chooseNum over the selected items only; for example, selected quantities of 3 and 2
     * plus an unselected 4 show "5".
     */
    public void showGoodsCount() {
        List<CommodityListBean> data = adapter.getData();
        int sumCount = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                sumCount += data.get(i).getChooseNum();
            }

        }
        tv_selectCount_ACDG.setText(String.valueOf(sumCount));
    }

    /**
     * position indexes the adapter's current data. The count label is not updated here;
     * showGoodsCount has to be called for that.
     */
    public void editGoodsNum(int position, int num) {
        adapter.getData().get(position).setChooseNum(num);
    }

    @Override
    public void confirmChoose(Object... args) {

    }

    @Override
    public void getLastOrderInfoSuccess(Object... args) {

    }

}
