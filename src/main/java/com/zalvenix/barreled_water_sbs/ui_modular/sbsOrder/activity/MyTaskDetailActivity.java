/*
 * Shows one stock-in ("进货") or transfer task and lets the user adjust its returned-bucket counts
 * before confirming it. initData reads the task id and type from the launching Intent and asks
 * MyTaskDetailController to load the task. The controller answers through the getData callback,
 * which stores the MyTaskDetailBean and fills the header, info lines, goods rows and bucket rows.
 * That bean is the shared state: bucket-row buttons and fields write counts straight into its
 * bucket list, buckets picked in MyTaskDetailBucketChooseActivity are merged into it, and the
 * confirm dialog hands the whole bean to the controller. The bucket and confirm paths rely on
 * getData having set bean first.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.BucketBean;
import com.zalvenix.barreled_water_sbs.bean.MyTaskDetailBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.MyTaskDetailCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.MyTaskDetailController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;

import java.util.List;

/**
 * Description:任务详情
 */
public class MyTaskDetailActivity extends BaseActivity implements MyTaskDetailCallback {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    @BindView(R.id.tv_list_title_mtda)
    TextView tv_list_title_mtda;
    @BindView(R.id.tv_htTitle_mtda)
    TextView tv_htTitle_mtda;
    @BindView(R.id.tv_listName_mtda)
    TextView tv_listName_mtda;
    @BindView(R.id.tv_listState_mtda)
    TextView tv_listState_mtda;
    @BindView(R.id.tv_msg1_mti)
    TextView tv_msg1_mti;
    @BindView(R.id.tv_msg2_mti)
    TextView tv_msg2_mti;
    @BindView(R.id.tv_msg3_mti)
    TextView tv_msg3_mti;
    @BindView(R.id.tv_msg4_mti)
    TextView tv_msg4_mti;
    @BindView(R.id.tv_msg5_mti)
    TextView tv_msg5_mti;
    @BindView(R.id.tv_addGoodsListTitle_myda)
    TextView tv_addGoodsListTitle_myda;
    @BindView(R.id.lin_add_goodsList_myda)
    LinearLayout lin_add_goodsList_myda;
    @BindView(R.id.lin_add_goodsBucketList_myda)
    LinearLayout lin_add_goodsBucketList_myda;
    @BindView(R.id.tv_postGoodsCount_mtda)
    TextView tv_postGoodsCount_mtda;
    @BindView(R.id.tv_comfirm_PostGoods_mtda)
    TextView tv_comfirm_PostGoods_mtda;
    @BindView(R.id.tv_bottomLine_mtda)
    TextView tv_bottomLine_mtda;
    @BindView(R.id.rel_toAddBucket_mtda)
    RelativeLayout rel_toAddBucket_mtda;
    @BindView(R.id.lin_toShowPost_mtda)
    LinearLayout lin_toShowPost_mtda;

    /**
     * Task id from the "id" extra, 0 when the extra is absent; passed to the controller to load
     * the task.
     */
    private int id;
    /**
     * Value of the "type" extra. setTitle compares it with "进货" to pick the title, and any other
     * value gets the 调拨 title.
     */
    private String type;

    private MyTaskDetailController controller;

    /**
     * Loaded task, set by getData and changed in place by bucket edits before it is posted.
     */
    private MyTaskDetailBean bean;

    @Override
    public int bindView() {
        return R.layout.my_task_detail_activity;
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new MyTaskDetailController(this);
        id = getIntent().getIntExtra("id",0);
        type = getIntent().getStringExtra("type");
        controller.getData(id);


    }
    /**
     * Paints the status bar white with alpha 0 and switches it to light mode, so its icons stay
     * visible against the white bar.
     */
    public void setStatuColorWhite(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this,space);
    }

    @Override
    public void setTitle() {

        if(type.equals("进货")){
            tv_topView.setText("进货任务");
        }else {
            tv_topView.setText("调拨任务");
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.image_back,R.id.rel_toAddBucket_mtda,R.id.tv_comfirm_PostGoods_mtda})
    public void onClick(View v) {
        // Back finishes the screen. The bucket area opens the picker with TO_CHOOSE_BUCKET so that
        // onActivityResult can route its reply. Confirm asks first and posts only when the
        // dialog's confirm is chosen; cancel does nothing.
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.rel_toAddBucket_mtda:
                startActivityForResult(new Intent(mContext,MyTaskDetailBucketChooseActivity.class),TO_CHOOSE_BUCKET);
                break;
            case R.id.tv_comfirm_PostGoods_mtda:
                //确认提交列表信息
                DialogUtils.showNormalDialog(mActivity, "是否确定完成本单据", new DialogCallBack() {
                    @Override
                    public void confrim(Object... args) {
                        // Posts the current bean, including any bucket counts edited on screen.
                        controller.postListInfo(bean);
                    }

                    @Override
                    public void cancel(Object... args) {

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Request code matched in onActivityResult to recognise the bucket picker's reply.
     */
    private final int TO_CHOOSE_BUCKET = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply is used whenever data is present, whatever the resultCode. An empty or missing
        // "buckets" list leaves the bean unchanged.
        if(data == null) return;
        switch (requestCode){
            case TO_CHOOSE_BUCKET:
                List<BucketBean> backBean = (List<BucketBean>) data.getSerializableExtra("buckets");
                if(backBean == null || backBean.size() == 0) return;
                KLog.e("backBean1 = "+ backBean.size());
                KLog.e("backBean1 = "+ backBean.get(0).getNumber());
                KLog.e("backBean1 = "+ backBean.get(0).getProduct_name());

                // Merge first, then rebuild the rows so they show the merged counts.
                tranferBucketToBean(backBean);
                addGoodsBucket();

                break;
        }
    }

    /**
     * Merges picked buckets into the bean's bucket info by product id. A match adds the picked
     * number to the existing count; otherwise a new entry is appended with the picked id, number
     * and name. Example: existing [A:3] and picked [A:2, B:1] give [A:5, B:1]. The inner loop does
     * not stop at the first match, so every entry sharing the id receives the number. Appended
     * entries are scanned for later picks, so a second pick of B would add to the new B entry.
     */
    private void tranferBucketToBean(List<BucketBean> backBean){

        for (int i = 0; i < backBean.size(); i++) {
            // Stays 0 until some existing entry matches this pick, which decides whether a new
            // entry is appended.
            int flag = 0;
            for (int j = 0; j < bean.getBucketInfo().size(); j++) {
                if(backBean.get(i).getProduct_id().equals(bean.getBucketInfo().get(j).getProduct_id())){
                    bean.getBucketInfo().get(j).setProduct_num(bean.getBucketInfo().get(j).getProduct_num()+backBean.get(i).getNumber());
                    flag = 1;
                }
            }
            if(flag == 0 ){
                MyTaskDetailBean.BucketInfoBean infoBean = new MyTaskDetailBean.BucketInfoBean();
                infoBean.setProduct_id(backBean.get(i).getProduct_id());
                infoBean.setProduct_num(backBean.get(i).getNumber());
                infoBean.setProduct_name(backBean.get(i).getProduct_name());
                bean.getBucketInfo().add(infoBean);
            }
        }
    }

    @Override
    public void getData(Object... args) {
        // The controller supplies the loaded bean as the first argument.
        bean = (MyTaskDetailBean) args[0];

        showDataToUI();

    }
    private void showDataToUI(){
        tv_list_title_mtda.setText(bean.getType());
        tv_listName_mtda.setText(bean.getTitle());
        tv_listState_mtda.setText(bean.getStatus_text());
        // Only status 1 shows the add-bucket row, the bottom line and the post section; any other
        // status hides them.
        if (bean.getStatus() != 1){
            rel_toAddBucket_mtda.setVisibility(View.GONE);
            tv_bottomLine_mtda.setVisibility(View.GONE);
            lin_toShowPost_mtda.setVisibility(View.GONE);
        }else {
            rel_toAddBucket_mtda.setVisibility(View.VISIBLE);
            tv_bottomLine_mtda.setVisibility(View.VISIBLE);
            lin_toShowPost_mtda.setVisibility(View.VISIBLE);
        }
        // The "进货" type fills all five info lines, the last being pay status. The other type fills
        // four lines with the transfer stations and hides the fifth.
        if(bean.getType().equals("进货")){
            tv_msg1_mti.setText("供应商　　"+bean.getSupply_name());
            tv_msg2_mti.setText("创建日期　"+bean.getCreated_time());
            tv_msg3_mti.setText("所在站点　"+bean.getBranch_name());
            tv_msg4_mti.setText("进货单号　"+bean.getOrder_num());
            tv_msg5_mti.setText("支付状态　"+bean.getPay_status_text());
            tv_msg5_mti.setVisibility(View.VISIBLE);
            tv_addGoodsListTitle_myda.setText("进货商品");
            tv_htTitle_mtda.setText("添加回桶");
        }else {
            tv_msg1_mti.setText("调出站点　"+bean.getOut_branch_name());
            tv_msg2_mti.setText("调入站点　"+bean.getIn_branch_name());
            tv_msg3_mti.setText("创建时间　"+bean.getCreated_time());
            tv_msg4_mti.setText("调拨单号　"+bean.getOrder_num());
            tv_msg5_mti.setVisibility(View.GONE);
            tv_addGoodsListTitle_myda.setText("调拨商品");
            tv_htTitle_mtda.setText("调入站点回桶");

        }
        addGoodList();
        addGoodsBucket();

    }
    /**
     * Rebuilds one editable row per bucket entry. The container is cleared first, so calling this
     * again after a merge replaces the rows rather than duplicating them.
     */
    private void addGoodsBucket(){
        lin_add_goodsBucketList_myda.removeAllViews();
        for (int i = 0; i < bean.getBucketInfo().size(); i++) {
            View v = getLayoutInflater().inflate(R.layout.add_my_task_bucket_detail,null);
            lin_add_goodsBucketList_myda.addView(v);
            TextView tv_showGoodsName_sqthi = v.findViewById(R.id.tv_showGoodsName_sqthi);
            TextView tv_countJian_sqthi = v.findViewById(R.id.tv_countJian_sqthi);
            TextView tv_countAdd_sqthi = v.findViewById(R.id.tv_countAdd_sqthi);
            EditText tv_count__sqthi = v.findViewById(R.id.tv_count__sqthi);
            tv_showGoodsName_sqthi.setText(bean.getBucketInfo().get(i).getProduct_name());
            tv_count__sqthi.setText(bean.getBucketInfo().get(i).getProduct_num()+"");
            // Copy of i that the row's listeners capture, tying each row to its own list position.
            int index = i;
            tv_countJian_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KLog.e("tv_countJian_sqthi");
                    // The minus button stops at 0, so a tap at 0 changes nothing.
                    if (bean.getBucketInfo().get(index).getProduct_num() > 0 ){
                        bean.getBucketInfo().get(index).setProduct_num( bean.getBucketInfo().get(index).getProduct_num()-1);
                        // setText also fires the TextWatcher below, which writes the same value
                        // back to the bean.
                        tv_count__sqthi.setText(bean.getBucketInfo().get(index).getProduct_num()+"");
                    }
                }
            });
            tv_countAdd_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KLog.e("tv_countAdd_sqthi");
                    bean.getBucketInfo().get(index).setProduct_num( bean.getBucketInfo().get(index).getProduct_num()+1);
                    tv_count__sqthi.setText(bean.getBucketInfo().get(index).getProduct_num()+"");
                }
            });
            tv_count__sqthi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    KLog.e("afterTextChanged");
                    KLog.e("s = "+s.toString());
                    // Typed text becomes the count, and clearing the field stores 0. For example,
                    // deleting "12" leaves the count at 0 until new digits are entered.
                    if(s.toString().length() > 0 ){
                        bean.getBucketInfo().get(index).setProduct_num(Integer.parseInt(s.toString()));
                    }else {
                        bean.getBucketInfo().get(index).setProduct_num(0);
                    }
                }
            });
        }
    }
    /**
     * Adds one row per goods entry and shows the sum of product_num across them, for both task
     * types. For example, two goods with product_num 3 and 4 show 7.
     */
    private void addGoodList(){
        View v;
        int countGoods = 0;
        for (int i = 0; i < bean.getGoodsInfo().size(); i++) {
            v = getLayoutInflater().inflate(R.layout.add_my_task_detail,null);
            TextView tv_goods_name_amtd_item = v.findViewById(R.id.tv_goods_name_amtd_item);
            TextView tv_msg1_amtd_item =v.findViewById(R.id.tv_msg1_amtd_item);
            TextView tv_msg2_amtd_item = v.findViewById(R.id.tv_msg2_amtd_item);
            TextView tv_msg3_amtd_item = v.findViewById(R.id.tv_msg3_amtd_item);
            MyTaskDetailBean.GoodsInfoBean good = bean.getGoodsInfo().get(i);
            tv_goods_name_amtd_item.setText(good.getProduct_name());
            // Stock-in rows show quantity, unit price and line sum. Transfer rows show the
            // in-station and out-station numbers and the quantity prefixed with "X".
            if (bean.getType().equals("进货")){
                tv_msg1_amtd_item.setText("采购数量:"+good.getProduct_num()+"件");
                tv_msg2_amtd_item.setText("采购单价:￥"+good.getPrice());
                tv_msg3_amtd_item.setText("￥"+good.getSum());
                countGoods += good.getProduct_num();
            }else {
                tv_msg1_amtd_item.setText("调入站点:"+good.getIn_branch_num()+"件");
                tv_msg2_amtd_item.setText("调出站点:"+good.getOut_branch_num()+"件");
                tv_msg3_amtd_item.setText("X"+ good.getProduct_num());
                countGoods += good.getProduct_num();
            }

            lin_add_goodsList_myda.addView(v);
        }

        tv_postGoodsCount_mtda.setText(String.valueOf(countGoods));
    }


}
