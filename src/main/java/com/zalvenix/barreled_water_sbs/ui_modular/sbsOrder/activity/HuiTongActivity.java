/*
 * Loads a list of QianTongListBean items for the order id passed in the Intent and lets the user
 * mark items and set quantities before submitting them. initData reads orderId, builds the
 * adapter, then asks HuiTongActivityController for the list. The controller answers through
 * getData, which replaces the adapter's data. The public per-position methods change one item's
 * selected flag and count, then recompute the running total shown in tv_kucunhuiku_carstock.
 * Confirming collects the selected items and posts them with the same orderId, and applySuccess
 * closes the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ShenQingTiHuoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter.HuiTongAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.HuiTongActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HuiTongActivity extends BaseActivity implements ShenQingTiHuoCallBack{
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    @BindView(R.id.tv_confirmToApply_sqtha)
    TextView tv_confirmToApply_sqtha;
    @BindView(R.id.recy_shen_qing_ti_huo)
    RecyclerView recy_shen_qing_ti_huo;
    @BindView(R.id.tv_kucunhuiku_carstock)
    TextView tv_kucunhuiku_carstock;

    private HuiTongAdapter adapter;
    private HuiTongActivityController controller;
    private String orderId;
    @Override
    public void setTitle() {

    }

    @Override
    public int bindView() {
        return R.layout.hui_tong_activity;
    }

    @Override
    public void initData() {
        setStatuColor();
        // orderId is passed on unchanged to both controller calls, so it is null if the Intent has
        // no "orderId" extra.
        orderId = getIntent().getStringExtra("orderId");
        // The adapter must exist before the controller's list request, because getData writes
        // straight into it.
        initView();
        controller = new HuiTongActivityController(this);
        controller.HuiKongTongList(orderId);
    }

    private void initView(){
        adapter = new HuiTongAdapter(R.layout.choose_hui_tong_item,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recy_shen_qing_ti_huo.setLayoutManager(layoutManager);
        recy_shen_qing_ti_huo.setAdapter(adapter);

    }

    @Override
    public void initListener() {
    }

    /**
     * 改变statubar颜色
     */
    public void setStatuColor(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status-bar height is applied to the spacer view on every resume, not only on the
        // first.
        setStatuBarHeight(this,space);
    }

    @OnClick({R.id.tv_confirmToApply_sqtha,R.id.img_back_shenqingtihuo,R.id.tv_add_tong})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back_shenqingtihuo:
                finish();
                break;
            case R.id.tv_confirmToApply_sqtha:
                confrimToApply();
                break;
        }
    }

    /**
     * Posts only the items whose selected flag is set, in list order. count always equals
     * postList.size(), and when it is zero a toast is shown and nothing is posted.
     */
    private void confrimToApply(){
        List<QianTongListBean>postList = new ArrayList<>();
        int count=0;
        for(int i=0;i<adapter.getData().size();i++){
            if(adapter.getData().get(i).isHasSelect()){
                count++;
                postList.add(adapter.getData().get(i));
            }
        }
        if(count==0){
            ToastUtils.showShort("请先选择商品");
            return;
        }
        controller.toPostHuiTong(postList,orderId);
    }

    @Override
    public void getData(Object... params) {
        // Requires params[0] to be a List of QianTongListBean; the cast is unchecked, so any other
        // element type fails only later, when an item is used.
        List<QianTongListBean>dataList = (List<QianTongListBean>) params[0];
        adapter.setNewData(dataList);
    }

    @Override
    public void applySuccess() {
        ToastUtils.showShort("回桶操作成功");
        finish();
    }

    /**
     * Sums the counts of selected items only. For example, selected counts 2 and 3 plus an
     * unselected item with 5 display 5.
     */
    public void countPostNum(){
        int number = 0;
        for(int i=0;i<adapter.getData().size();i++){
            if(adapter.getData().get(i).isHasSelect()){
                number+=adapter.getData().get(i).getCount();
            }
        }
        tv_kucunhuiku_carstock.setText(String.valueOf(number));
    }


    /**
     * Deselecting resets the count to 0. Selecting gives a zero count the value 1 but keeps any
     * existing count, so an item at 4 that is reselected stays at 4.
     */
    public void itemSelect(int position){
        if (adapter.getData().get(position).isHasSelect()){
            adapter.getData().get(position).setHasSelect(false);
            adapter.getData().get(position).setCount(0);
        }else{
            adapter.getData().get(position).setHasSelect(true);
            if(adapter.getData().get(position).getCount()==0){
                adapter.getData().get(position).setCount(1);
            }
        }
        adapter.notifyItemChanged(position);
        countPostNum();
    }

    /**
     * A count of 1 drops to 0 and also clears the selection. At 0 a toast is shown and the count
     * stays at 0, yet the row and the total are still refreshed.
     */
    public void jianNumber(int position){
        int number = adapter.getData().get(position).getCount();
        if(number>0){
            adapter.getData().get(position).setCount(number-1);
            if(number==1){
                adapter.getData().get(position).setHasSelect(false);
            }
        }else{
            ToastUtils.showShort("数量不能为负数");
        }

        adapter.notifyItemChanged(position);
        countPostNum();
    }

    /**
     * Incrementing always marks the item selected, so 0 becomes 1 and the item is counted in the
     * total.
     */
    public void jiaNumber(int position){
        int number = adapter.getData().get(position).getCount();
        adapter.getData().get(position).setCount(number+1);
        adapter.getData().get(position).setHasSelect(true);
        adapter.notifyItemChanged(position);
        countPostNum();
    }

    /**
     * num must be a decimal integer string, or Integer.parseInt throws NumberFormatException. The
     * item is marked selected even when the parsed value is 0.
     */
    public void setNumber(int position,String num){
        if(!adapter.getData().get(position).isHasSelect()){
            adapter.getData().get(position).setHasSelect(true);
        }
        adapter.getData().get(position).setCount(Integer.parseInt(num));
        countPostNum();
    }
}
