/*
 * Lets the user remove extra services from an order and return what remains. The list arrives as
 * the serializable serviceList extra, each entry not flagged deleted is inflated into a row, and
 * tapping a row's delete icon flags that entry and rebuilds every row. Saving collects the
 * unflagged entries into a new list and returns it under the same key with result code 2, while
 * back closes the screen without a result. Deletion only marks entries, so indexes stay fixed and
 * earlier rows keep pointing at the right items.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCallBackInfoBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.HuanTongCallback;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewOrderServiceChangeActivity extends BaseActivity implements HuanTongCallback {


    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    @BindView(R.id.lin_addItem_qbosa)
    LinearLayout lin_addItem_qbosa;

    /**
     * Full list from the caller; deleted entries stay in it with hasDelete set, so positions used
     * by the delete listeners never shift.
     */
    private List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean> serviceList;

    @Override
    public int bindView() {
        return R.layout.empty_bucket_or_service_activity;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        setStatuColorWhite();
        // Unchecked cast of the extra; if the extra is absent the list stays null, and no rows or
        // title are shown.
        serviceList = (List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean>) getIntent().getSerializableExtra("serviceList");
        KLog.e("service = " + (serviceList != null ? serviceList.size() : 0));
        if (serviceList != null) {
            tv_topView.setText("附加服务修改");
            addServiceList();
        }
    }

    private void addServiceList() {
        // Clearing first avoids duplicate rows, since this runs again after every delete.
        lin_addItem_qbosa.removeAllViews();
        for (int i = 0; i < serviceList.size(); i++) {
            // Skipped entries leave no gap in the layout; for three services with the middle one
            // deleted, two rows are inflated, for indexes 0 and 2.
            if (!serviceList.get(i).isHasDelete()) {
                View view = getLayoutInflater().inflate(R.layout.empty_bucket_or_service_item, null);
                ImageView imageView = view.findViewById(R.id.img_delete_ebosi);
                TextView tvTitle = view.findViewById(R.id.tv_title_ebosi);
                TextView tvDetail = view.findViewById(R.id.tv_detail_ebosi);
                tvTitle.setText(serviceList.get(i).getService_type_name());
                tvDetail.setText("¥" + serviceList.get(i).getService_cost());
                // A copy of the loop variable that the listener can capture; it holds the entry's
                // index in serviceList, not the row's position in the layout.
                int index = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        serviceList.get(index).setHasDelete(true);
                        addServiceList();
                    }
                });
                lin_addItem_qbosa.addView(view);
            }
        }
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run on each resume so the space view is sized to the status bar height before the screen
        // is shown.
        this.setStatuBarHeight(this, space);
    }

    @Override
    public void getData(Object... objects) {

    }

    @OnClick({R.id.tv_saveApply, R.id.image_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_saveApply:
                // A new list is built so that entries flagged deleted are not sent back; for [A,
                // B(deleted), C] the caller receives [A, C].
                List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean> extraList = new ArrayList<>();
                for (int i = 0; i < serviceList.size(); i++) {
                    if (!serviceList.get(i).isHasDelete()) {
                        extraList.add(serviceList.get(i));
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("serviceList", (Serializable) extraList);
                intent.putExtras(bundle);
                // The caller tells this result apart by code 2 and reads the list back from the
                // serviceList extra.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void ApplySuccess(Object... objects) {
        ToastUtils.showShort("服务删除保存成功");
    }
}
