/*
 * Shows a list of car-stock goods, lets the user select items and adjust their quantities, and
 * returns the selection to the screen that opened it. initData reads the fromWhere extra, builds
 * the adapter and asks the controller for the goods list. The controller reports back through
 * getData, which fills the adapter. The adapter is given this activity so that it can reach the
 * public item methods. Those methods keep each item's selected flag and product_num in step and
 * refresh the bottom total through countSelectGoodsNum. On confirm, the selected beans are put
 * into a result Intent whose extra key and result code depend on fromWhere.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CarStockGoodBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.adapter.KuCunHuiKuApplyAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ShenQingTiHuoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller.KuCunHuiKuApplyActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KuCunHuiKuApplyActivity extends BaseActivity implements ShenQingTiHuoCallBack {

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_confirmToApply_sqtha)
    TextView tv_confirmToApply_sqtha;
    @BindView(R.id.recy_shen_qing_ti_huo)
    RecyclerView recy_shen_qing_ti_huo;
    @BindView(R.id.ed_keyWord_add_place_order_goods)
    EditText ed_keyWord_add_place_order_goods;
    @BindView(R.id.tv_search_sqtha)
    TextView tv_search_sqtha;
    @BindView(R.id.tv_kucunhuiku_carstock)
    TextView tv_kucunhuiku_carstock;
    private String formWhere;
    private KuCunHuiKuApplyAdapter adapter;
    private KuCunHuiKuApplyActivityController controller;

    @Override
    public int bindView() {
        return R.layout.kucun_hui_ku_apply_activity;
    }

    @Override
    public void initData() {
        setStatuColor();
        Intent intent = getIntent();
        // This one extra sets both the source value sent with every list query and the result key
        // and code used in confrimToApply.
        formWhere = intent.getStringExtra("fromWhere");
        initView();
        // The adapter is created in initView before the controller, because the controller's reply
        // lands in getData, which writes into the adapter.
        controller = new KuCunHuiKuApplyActivityController(this);
        // The first load sends an empty keyword. A tap on the search button later sends the typed
        // text with the same source value.
        controller.getGoodsList("",formWhere);
    }

    @Override
    public void setTitle() {

    }

    private void initView() {
        // Passing the activity lets the adapter reach the selection and quantity methods below.
        adapter = new KuCunHuiKuApplyAdapter(R.layout.shen_qing_ti_huo_item2, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recy_shen_qing_ti_huo.setLayoutManager(layoutManager);
        recy_shen_qing_ti_huo.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("view = " + view.getId());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("position = " + position);
            }
        });

    }

    /**
     * 状态栏控制
     */
    public void setStatuColor() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }


    @OnClick({R.id.tv_confirmToApply_sqtha, R.id.tv_search_sqtha,R.id.img_back_shenqingtihuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_shenqingtihuo:
                finish();
                break;
            case R.id.tv_confirmToApply_sqtha:
                confrimToApply();
                break;
            case R.id.tv_search_sqtha:
                String keyWord = ed_keyWord_add_place_order_goods.getText().toString();
                controller.getGoodsList(keyWord, formWhere);
                break;
            default:
                break;
        }
    }

    /**
     * 检查选中的商品数据并返回
     */
    private void confrimToApply() {
        // nums counts selected items, not their quantities. For example, two selected items with
        // quantities 3 and 2 give nums 2, while the bottom total shows 5.
        List<CarStockGoodBean> selectRedord = new ArrayList<>();
        int nums = 0;    //选择的商品数量
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isHasSelect()) {
                nums++;
                selectRedord.add(adapter.getData().get(i));
            }
        }

        if (nums==0){
            ToastUtils.showShort("请先选择商品");
            return;
        }
        // "2" returns the list under "goods" with result code 1, and "3" returns it under
        // "buckets" with result code 2. Any other value leaves the screen open and sets no result.
        if (formWhere.equals("2")){
            //回传选中的商品数据
            Intent intent = new Intent();
            // An ArrayList is Serializable, so the cast lets the whole selection travel in a
            // single extra.
            intent.putExtra("goods", (Serializable) selectRedord);
            setResult(1,intent);
            finish();
        }else if (formWhere.equals("3")){
            Intent intent = new Intent();
            intent.putExtra("buckets", (Serializable) selectRedord);
            setResult(2,intent);
            finish();
        }
    }


    /**
     * 提货的商品数据
     *
     * @param data
     */
    @Override
    public void getData(Object... data) {
        // The first argument is cast unchecked to the bean list, and setNewData replaces whatever
        // the adapter showed before, such as results from an earlier search.
        List<CarStockGoodBean> carStockGoodBeans = (List<CarStockGoodBean>) data[0];
        adapter.setNewData(carStockGoodBeans);
    }

    /**
     * 商品选择/反选
     *
     * @param position item
     */
    public void itemSelect(int position) {
        KLog.e("adapterPosition = " + position);

        // Deselecting resets the quantity to 0. Selecting an item with quantity 0 raises it to 1,
        // so a newly selected item always adds at least one to the total, while a nonzero quantity
        // is kept as it is.
        if (adapter.getData().get(position).isHasSelect()) {
            adapter.getData().get(position).setHasSelect(false);
            adapter.getData().get(position).setProduct_num(0);
        } else {
            adapter.getData().get(position).setHasSelect(true);
            if (adapter.getData().get(position).getProduct_num()==0){
                adapter.getData().get(position).setProduct_num(1);
            }
        }

        adapter.notifyItemChanged(position);

        /*
          底部已选统计数据
         */
        countSelectGoodsNum();
    }

    /**
     * 减少商品数量
     *
     * @param position
     */
    public void jianNumber(int position) {
        // A quantity of 1 drops to 0 and the item is deselected. A quantity of 0 stays unchanged,
        // shows a toast, and the row and total are still refreshed.
        int count = adapter.getData().get(position).getProduct_num();
        if (count > 0) {
            adapter.getData().get(position).setProduct_num(count - 1);
            //数量减到0时取消选中
            if (count == 1) {
                adapter.getData().get(position).setHasSelect(false);
            }
        } else {
            ToastUtils.showShort("数量不能为负数");
        }
        adapter.notifyItemChanged(position);
        /*
          底部已选统计数据
         */
        countSelectGoodsNum();

    }

    /**
     * 增加商品数量
     *
     * @param position
     */
    public void jiaNumber(int position) {

        int count = adapter.getData().get(position).getProduct_num();
        // Incrementing always selects the item, so a quantity of 0 becomes 1 and is counted in the
        // total.
        adapter.getData().get(position).setProduct_num(count + 1);
        adapter.getData().get(position).setHasSelect(true);
        adapter.notifyItemChanged(position);
        /*
          底部已选统计数据
         */
        countSelectGoodsNum();
    }

    /**
     * 由 区域数量变化 设置数字
     *
     * @param position
     * @param prod_num
     */
    public void setNumber(int position, String prod_num) {

        // A typed quantity selects the item. parseInt throws NumberFormatException on empty or
        // non-numeric text. Unlike the other item methods, this one does not call
        // notifyItemChanged, so the row is not rebound.
        if (!adapter.getData().get(position).isHasSelect()) {
            adapter.getData().get(position).setHasSelect(true);
        }
        adapter.getData().get(position).setProduct_num(Integer.parseInt(prod_num));
        /*
          底部已选统计数据
         */
        countSelectGoodsNum();
    }


    /**
     * 统计选择的商品数量
     */
    public void countSelectGoodsNum() {
        // Adds up product_num over the selected items only. For example, selected quantities of 3
        // and 2 plus an unselected 4 display 5.
        int nums = 0;    //选择的商品数量

        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isHasSelect()) {
                nums = nums + adapter.getData().get(i).getProduct_num();
            }
        }
        tv_kucunhuiku_carstock.setText(String.valueOf(nums));

    }

    @Override
    public void applySuccess() {

    }
}
