/*
 * Shows a single, unpaged list of CommodityListBean items and returns the tapped one to the
 * caller. initData builds the adapter over the activity's list and asks the controller for page 1
 * once. getTuiTongAndYaTongGoodsListSuccess refills that same list object in place and notifies
 * the adapter. Tapping a row sends list.get(position) back with result code 6, and a long press
 * does nothing here.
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

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.ChooseTuiTongAndYaTongGoodsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.ChooseTuiTongAndYaTongGoodsCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.ChooseTuiTongAndYaTongGoodsController;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseTuiTongAndYaTongGoodsActivity extends BaseActivity implements ChooseTuiTongAndYaTongGoodsCallBack {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private ChooseTuiTongAndYaTongGoodsAdapter adapter;
    /**
     * Nothing in this class changes it, so only the first page is ever requested.
     */
    int currentPage=1;
    private List<CommodityListBean> list=new ArrayList<>();
    private ChooseTuiTongAndYaTongGoodsController controller;

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this,0,content);
        initView();
        controller=new ChooseTuiTongAndYaTongGoodsController(this);
        controller.getTuiTongAndYaTongGoodsList(currentPage,false);
    }
    private void initView() {
        adapter=new ChooseTuiTongAndYaTongGoodsAdapter(mActivity,R.layout.choose_goods_for_yatong,list);
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lin_back:
                finish();
                break;
        }
    }
    /**
     * 为控件初始化监听事件
     */
    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // list.get(position) relies on the tapped position indexing the activity's list in
                // display order. This line logs the item's name at error level.
                KLog.e("holder ="+list.get(position).getName());
              // Result code 6 carries the tapped bean under the key goodsBean, and the bean must
              // be Serializable for the cast to succeed.
              setResult(6, new Intent().putExtra("goodsBean",(Serializable)list.get(position)));
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so no long-click action happens
                // here.
                return false;
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("选择产品");
    }

    @Override
    public int bindView() {
        return R.layout.activity_choose_tt_yt_goods;
    }


    @Override
    public void getTuiTongAndYaTongGoodsListSuccess(Object... Objs) {
        List<CommodityListBean> goodsList= (List<CommodityListBean>) Objs[0];
        // The list is cleared and refilled in place rather than assigned a new list, so the object
        // the adapter was built with is kept. An empty reply leaves the screen empty.
        list.clear();
        list.addAll(goodsList);
        // A full notify is used because any row may have changed after the refill.
        adapter.notifyDataSetChanged();
    }
}
