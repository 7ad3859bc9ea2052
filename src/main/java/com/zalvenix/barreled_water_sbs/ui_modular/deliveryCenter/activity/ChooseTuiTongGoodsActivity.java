/*
 * Lists goods for the customer whose id arrives in the Intent extra "customer_id" and returns the
 * tapped one to the calling screen. initData reads the id, sets up the adapter over an empty list,
 * then asks the controller for page 1. The controller answers through
 * getTuiTongAndYaTongGoodsListSuccess, which swaps in the fetched items. Tapping an item copies
 * its name, price and product id into a CommodityListBean. The activity then finishes with result
 * code 6 and that bean under "goodsBean". The back button finishes without setting a result.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.bean.TuiTongGoodsInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.ChooseTuiTongGoodsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.ChooseTuiTongAndYaTongGoodsCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.ChooseTuiTongGoodsController;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退桶配送商品页
 */
public class ChooseTuiTongGoodsActivity extends BaseActivity implements ChooseTuiTongAndYaTongGoodsCallBack {


    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;


    @BindView(R.id.rv_content)
    RecyclerView rv_content;


    /**
     * Only read once for the first request and never advanced, so every load asks for page 1.
     */
    int currentPage=1;
    private List<TuiTongGoodsInfo> list =new ArrayList<>();
    private ChooseTuiTongGoodsAdapter adapter;
    private ChooseTuiTongGoodsController controller;
    private String customer_id;

    @BindView(R.id.content)
    View content;

    @Override
    public void initData() {

        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        customer_id = getIntent().getStringExtra("customer_id");
        // The adapter must exist before the controller is created and called, because the success
        // callback writes into it.
        initView();

        controller=new ChooseTuiTongGoodsController(this);
        controller.getTuiTongAndYaTongGoodsList(currentPage,customer_id);
    }

    private void initView() {
        adapter = new ChooseTuiTongGoodsAdapter(mActivity,R.layout.choose_goods_for_tuitong,list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);

    }

    //butterKnife点击事件
    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;


        }

    }





    @Override
    public int bindView() {
        return R.layout.activity_choose_tt_yt_goods;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from this activity's adapter field, which the anonymous class
                // reaches through the outer-class reference.
                TuiTongGoodsInfo tuiTongGoodsInfo = (TuiTongGoodsInfo) ChooseTuiTongGoodsActivity.this.adapter.getData().get(position);
                CommodityListBean commodity =new CommodityListBean();
                commodity.setName(tuiTongGoodsInfo.getName());
                commodity.setPrice(tuiTongGoodsInfo.getPrice());
                commodity.setProduct_id(tuiTongGoodsInfo.getProduct_id());
                // Callers must check for result code 6; leaving through the back button sets no
                // result here.
                setResult(6,new Intent().putExtra("goodsBean",commodity));
                finish();
            }
        });

    }

    @Override
    public void setTitle() {
        tv_title_name.setText("选择产品");
    }

    @Override
    public void getTuiTongAndYaTongGoodsListSuccess(Object... datas) {
        // Assumes the controller passes the goods list as the first vararg; any other type would
        // fail this cast at runtime.
        List<TuiTongGoodsInfo> t = (List<TuiTongGoodsInfo>) datas[0];
        // The list is replaced rather than appended, which fits the single page that is ever
        // requested.
        adapter.setNewData(t);
    }
}
