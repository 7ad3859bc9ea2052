/*
 * Lets the user drop entries from either an order's empty-bucket records or its extra services and
 * then submit the change; the intent extras decide which list is used. initData reads the lists
 * and order id, fills lin_addItem_qbosa with one row per entry, and creates the controller. Each
 * row's delete icon marks its entry with setHasDelete(true) and rebuilds the rows. The save button
 * sends the whole list, deleted flags included, through the controller, and ApplySuccess shows a
 * toast and closes the page.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.HuanTongCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.EmptyBucketOrServiceActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.List;

/**
 * 空桶财务或者附加服务修改页面
 */
public class EmptyBucketOrServiceChageActivity extends BaseActivity implements HuanTongCallback {

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    @BindView(R.id.lin_addItem_qbosa)
    LinearLayout lin_addItem_qbosa;

    /**
     * Bucket entries from the "bucket" extra; null when the page was opened for services.
     */
    private   List<SBSOrderDetailBean.AppendantBean>bucketList;
    /**
     * Service entries from the "service" extra; when non-null it decides the title, the rows shown
     * last and the list posted on save.
     */
    private List<SBSOrderDetailBean.ServiceBean> serviceList;
    private EmptyBucketOrServiceActivityController controller;
    private String orderId;

    @Override
    public int bindView() {
        return R.layout.empty_bucket_or_service_activity;
    }

    @Override
    public void getData(Object... objects) {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        setStatuColorWhite();
        // Both extras are optional; the casts assume the sender put a List of the matching bean
        // type.
        bucketList = (List<SBSOrderDetailBean.AppendantBean>) getIntent().getSerializableExtra("bucket");
        serviceList = (List<SBSOrderDetailBean.ServiceBean>)getIntent().getSerializableExtra("service");
        orderId  =   getIntent().getStringExtra("orderId");

        if(bucketList!=null){
            tv_topView.setText("空桶财务修改");
            addBucketList();
        }
        // Checked after the bucket list, so if both extras are present the service title and rows
        // replace the bucket ones.
        if(serviceList!=null){
            tv_topView.setText("附加服务修改");
            addServiceList();
        }
        // The controller is created last, so onClick can post only after initData has run.
        controller = new EmptyBucketOrServiceActivityController(this);
    }


    /**
     * Rebuilds every service row from scratch. Entries already marked deleted are skipped; the
     * others show title and cost with a delete icon.
     */
    private void addServiceList() {
        lin_addItem_qbosa.removeAllViews();
        for (int i = 0; i < serviceList.size(); i++) {
            if (!serviceList.get(i).isHasDelete()) {
                View chooseItem = getLayoutInflater().inflate(R.layout.empty_bucket_or_service_item, null);
                ImageView img_delete_ebosi = chooseItem.findViewById(R.id.img_delete_ebosi);
                TextView tv_title_ebosi = chooseItem.findViewById(R.id.tv_title_ebosi);
                TextView tv_detail_ebosi = chooseItem.findViewById(R.id.tv_detail_ebosi);

                tv_title_ebosi.setText(serviceList.get(i).getService_title());
                tv_detail_ebosi.setText(serviceList.get(i).getService_cost());
                // finalI is the index in the full list, not the row position, so it still points
                // at the right entry after earlier entries are hidden.
                final int finalI = i;
                img_delete_ebosi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion only sets a flag, so the entry stays in serviceList and is sent
                        // with the rest on save.
                        serviceList.get(finalI).setHasDelete(true);
                        addServiceList();
                    }
                });
                lin_addItem_qbosa.addView(chooseItem);
            }
        }
    }
    /**
     * Same rebuild for bucket entries, except that the row text and the delete icon depend on the
     * entry title.
     */
    private void addBucketList() {
        lin_addItem_qbosa.removeAllViews();
        for (int i = 0; i < bucketList.size(); i++) {
            if (!bucketList.get(i).isHasDelete()) {
                View chooseItem = getLayoutInflater().inflate(R.layout.empty_bucket_or_service_item, null);
                ImageView img_delete_ebosi = chooseItem.findViewById(R.id.img_delete_ebosi);
                TextView tv_title_ebosi = chooseItem.findViewById(R.id.tv_title_ebosi);
                TextView tv_detail_ebosi = chooseItem.findViewById(R.id.tv_detail_ebosi);

                // Titles containing 回桶 show product name and count, with the delete icon hidden so
                // the entry cannot be removed here. Titles containing 换桶 show both products: with
                // out_product_name_ A, num_ 2, out_product_name B and num 1 the text is "title: A
                // x2  换  B x1".
                if (bucketList.get(i).getTitle().contains("回桶") || bucketList.get(i).getTitle().contains("换桶")) {
                    if (bucketList.get(i).getTitle().contains("回桶")) {
                        tv_title_ebosi.setText(bucketList.get(i).getTitle() + ": " + bucketList.get(i).getOut_product_name());
                        tv_detail_ebosi.setText("x" + bucketList.get(i).getNum());
                        img_delete_ebosi.setVisibility(View.INVISIBLE);
                    }else if (bucketList.get(i).getTitle().contains("换桶")) {
                        img_delete_ebosi.setVisibility(View.VISIBLE);
                        tv_title_ebosi.setText(bucketList.get(i).getTitle() + ": " + bucketList.get(i).getOut_product_name_() + " x" + bucketList.get(i).getNum_() + "  换  " + bucketList.get(i).getOut_product_name() + " x" + bucketList.get(i).getNum());
                        tv_detail_ebosi.setText("");
                    }
                } else {
                    img_delete_ebosi.setVisibility(View.VISIBLE);
                    tv_title_ebosi.setText(bucketList.get(i).getTitle() + ": " + bucketList.get(i).getOut_product_name() + "     " + bucketList.get(i).getNum());
                    tv_detail_ebosi.setText("¥" + bucketList.get(i).getPrice());
                }


                final int finalI = i;
                img_delete_ebosi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bucketList.get(finalI).setHasDelete(true);
                        addBucketList();
                    }
                });
                lin_addItem_qbosa.addView(chooseItem);
            }
        }
    }

    @Override
    public void initListener() {

    }

    public  void  setStatuColorWhite(){
        StatusBarUtil.setColor(EmptyBucketOrServiceChageActivity.this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(EmptyBucketOrServiceChageActivity.this);
    }

    /**
     * The status bar height is applied to space again on every resume, not only when the page is
     * created.
     */
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(EmptyBucketOrServiceChageActivity.this, space);
    }

    @OnClick({R.id.image_back, R.id.tv_saveApply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_saveApply:
                // The service list takes priority. Otherwise the bucket list is posted, which is
                // null if neither extra was given.
                if(serviceList!=null){
                    controller.toPostApplyForDeleteService(orderId,serviceList);
                }else {
                    controller.toPostApplyForDeleteBucket(orderId,bucketList);
                }
                break;
        }
    }

    @Override
    public void ApplySuccess(Object... objects) {
        // Picks the message by whether the bucket list was supplied, then closes the page.
        if(bucketList!=null){
            ToastUtils.showShort("空桶财务保存成功");
        }else {
            ToastUtils.showShort("服务删除保存成功");
        }
        finish();
    }
}
