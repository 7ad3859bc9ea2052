/*
 * Lets the user pick station goods or empty buckets from a list and return the chosen items to the
 * caller. The fromWhere extra is read once in initData and sets the mode. It decides the title and
 * is passed to the adapter and to every controller list request. It also decides the result key
 * and code. The controller fills the list through getData. The public itemSelect, jianNumber,
 * jiaNumber and setNumber methods take a list position and change the selected flag and quantity
 * stored on that row's bean.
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
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.adapter.StoreStockGoodsChooseAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ShenQingTiHuoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller.StoreStockGoodsChooseActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreStockGoodsChooseActivity extends BaseActivity implements ShenQingTiHuoCallBack {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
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


    /**
     * Taken from the "fromWhere" extra: "1" means goods and "2" means buckets. It must be non-null
     * before setTitle or confirm call equals on it.
     */
    private String formWhere;
    private StoreStockGoodsChooseAdapter adapter;
    private StoreStockGoodsChooseActivityController controller;

    @Override
    public int bindView() {
        return R.layout.store_stock_goods_choose_activity;
    }

    @Override
    public void initData() {
        setStatuColor();
        Intent intent = getIntent();
        // The mode is read before initView because the adapter is built with it.
        formWhere =intent.getStringExtra("fromWhere");
        initView();
        // The controller is created after initView so that the adapter already exists when getData
        // delivers a list. The first request uses an empty keyword.
        controller =new StoreStockGoodsChooseActivityController(this);
        controller.getGoodsList("",formWhere);


    }

    private void initView() {
        adapter = new StoreStockGoodsChooseAdapter(R.layout.store_stock_goods_choose_item,this,formWhere);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
        recy_shen_qing_ti_huo.setLayoutManager(layoutManager);
        recy_shen_qing_ti_huo.setAdapter(adapter);


    }

    /**
     * Both listeners only log. They dereference adapter, so initView must already have run.
     */
    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("view = "+view.getId());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("position = "+position);
            }
        });

    }

    public void setStatuColor() {
        // Sets a white status bar with alpha 0, and light mode makes its icons dark so they remain
        // visible on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setStatuBarHeight is given the top Space on every resume.
        setStatuBarHeight(this,space);
    }



    @OnClick({R.id.tv_confirmToApply_sqtha, R.id.img_back_shenqingtihuo,R.id.tv_search_sqtha})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_shenqingtihuo:
                //返回
                finish();
                break;
            case R.id.tv_search_sqtha:
                //搜索
                String keyWord = ed_keyWord_add_place_order_goods.getText().toString();
                // Search requests the list again with the typed keyword and the same mode, and
                // getData then replaces the adapter's rows.
                controller.getGoodsList(keyWord,formWhere);
                break;
            case R.id.tv_confirmToApply_sqtha:
                //确认申请
                confrimToApply();
                break;
        }
    }

    private void confrimToApply() {
        // Collects each bean whose selected flag is set. count always equals goodsList.size() and
        // is used only to catch the empty case.
        int count = 0;
        List<SBSCommodityBean> goodsList = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isHasSelect()) {
                count = count + 1;
                goodsList.add(adapter.getData().get(i));
            }
        }
        if (count == 0) {
            ToastUtils.showShort("请先选择商品");
            return;
        }
        // Example: with rows A, B and C and only B selected, mode "1" returns a one-element list
        // under "goods" with result code 1. Mode "2" uses "buckets" and code 2. Any other mode
        // neither sets a result nor finishes.
        if (formWhere.equals("1")) {
            //商品入库
            Intent intent = new Intent();
            // The cast selects the Serializable overload of putExtra, so the beans must be
            // serializable.
            intent.putExtra("goods", (Serializable) goodsList);
            setResult(1, intent);
            finish();
        }else if (formWhere.equals("2")) {
            //桶入库
            Intent intent = new Intent();
            intent.putExtra("buckets", (Serializable) goodsList);
            setResult(2, intent);
            finish();
        }

    }






    @Override
    public void setTitle() {
        // Any mode other than "1" gets the bucket title.
        if (formWhere.equals("1")){
            tv_topView.setText("添加站点商品");
        }else {
            tv_topView.setText("添加站点空桶");
        }
    }

    @Override
    public void getData(Object... obj) {
        // The first argument is cast to the bean list. setNewData replaces the whole list, so
        // selections survive only if the same bean objects come back.
        List<SBSCommodityBean> commodityBeans = (List<SBSCommodityBean>) obj[0];
        adapter.setNewData(commodityBeans);

    }

    @Override
    public void applySuccess() {

    }


    public void itemSelect(int adapterPosition) {
        KLog.e("adapterPosition = "+adapterPosition);
        // Toggle rule: deselecting sets the quantity to zero, and selecting a row at zero sets it
        // to one. Example: an unselected row at 0 becomes selected with 1, and a second call makes
        // it unselected with 0.
        if (adapter.getData().get(adapterPosition).isHasSelect()){
            //已经被选中
            adapter.getData().get(adapterPosition).setHasSelect(false);
            adapter.getData().get(adapterPosition).setNumber(0);
        }else {
            adapter.getData().get(adapterPosition).setHasSelect(true);
            if (adapter.getData().get(adapterPosition).getNumber()==0){
                adapter.getData().get(adapterPosition).setNumber(1);
            }
        }
        // Recounts the selected rows across the whole list after each toggle and shows the total.
        // jianNumber, jiaNumber and setNumber do not update this counter.
        int count=0;
        //遍历所有的数据
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isHasSelect()){
                count=count+1;
            }
        }
        tv_kucunhuiku_carstock.setText(String.valueOf(count));
        // Only the toggled row is redrawn.
        adapter.notifyItemChanged(adapterPosition);
    }
    public void jianNumber(int adapterPosition) {
        int number = adapter.getData().get(adapterPosition).getNumber();
        // Example: 2 becomes 1 and stays selected, while 1 becomes 0 and is deselected. At 0
        // nothing changes and a toast says the quantity cannot be negative.
        if (number>0){
            adapter.getData().get(adapterPosition).setNumber(number-1);
            if (number==1){
                //变成不选中
                adapter.getData().get(adapterPosition).setHasSelect(false);
            }
        }else {
            ToastUtils.showShort("数量不能为负数");
        }
        adapter.notifyItemChanged(adapterPosition);
    }

    public void jiaNumber(int adapterPosition) {
        int number = adapter.getData().get(adapterPosition).getNumber();
        // Adding always selects the row, so a row at 0 becomes selected with 1.
        adapter.getData().get(adapterPosition).setNumber(number+1);
        adapter.getData().get(adapterPosition).setHasSelect(true);
        adapter.notifyItemChanged(adapterPosition);

    }

    public void setNumber(int position, String number) {
        boolean hasSelect = adapter.getData().get(position).isHasSelect();
        if (!hasSelect){
            adapter.getData().get(position).setHasSelect(true);
        }
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text. A typed 0
        // still leaves the row selected, and no row redraw is requested here.
        adapter.getData().get(position).setNumber(Integer.parseInt(number));
    }
}
