/*
 * Binds each delivery line into a row with the item name, the ordered count and an editable field
 * for the count actually delivered. Every non-empty edit is parsed into the bean at the row's
 * bind-time position in datas. After that, activity.setAllReal is called so the activity can
 * recompute from the same list. The row layout comes from getItemLayoutId, and the list is handed
 * to CommonBaseAdapter in the constructor.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.DeliveryInfoBean;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.DeliveryActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.fragment.OrderListWaitDeliveryFragment;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.base.CommonBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DeliveryActivityGoodsAdapter extends CommonBaseAdapter<DeliveryInfoBean.ListBean> {

    /**
     * This is the same list given to the base adapter, so the watcher's writes change the beans
     * the rows are built from.
     */
    public List<DeliveryInfoBean.ListBean> datas;
    DeliveryActivity activity;
    OrderListWaitDeliveryFragment fragment;

    public DeliveryActivityGoodsAdapter(DeliveryActivity activity, List<DeliveryInfoBean.ListBean> datas
            ) {
        super(activity, datas, false);
        this.activity = activity;

        this.datas = datas;
    }


    @Override
    protected void convert(ViewHolder holder, final DeliveryInfoBean.ListBean data, final int position) {
        KLog.e("data.getItem_name()  ="+data.getItem_name());
        AutoUtils.autoSize(holder.getConvertView());
        holder.setText(R.id.tv_showGoodsName_DAGI,data.getItem_name());
        holder.setText(R.id.tv_showGoodsCount_DAGI,""+data.getNum());
        // The watcher from an earlier bind is removed and the text set before this bind's own
        // watcher is added, so neither fires on the rebound text.
        EditText et_currentCount_DAGI = holder.getView(R.id.et_currentCount_DAGI);
        Object oldWatcher = et_currentCount_DAGI.getTag(R.id.et_currentCount_DAGI);
        if (oldWatcher instanceof TextWatcher) {
            et_currentCount_DAGI.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The stored real count is shown while no watcher is attached.
        holder.setText(R.id.et_currentCount_DAGI,""+data.getReal_goods_num());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every keystroke. Empty text is skipped, so clearing "3" and typing
                // "5" sets 5, and the bean keeps 3 while the field is blank.
                if(s.toString()!=null&&!s.toString().equals("")){
                    // The position captured at bind time picks the bean that is updated.
                    datas.get(position).setReal_goods_num(Integer.parseInt(s.toString()));
                    // Called only after the bean is updated, so the activity reads the new value.
                    activity.setAllReal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_currentCount_DAGI.addTextChangedListener(watcher);
        // The watcher is kept under the field's id so the next bind of this view can remove it.
        et_currentCount_DAGI.setTag(R.id.et_currentCount_DAGI, watcher);
    }

    @Override
    protected int getItemLayoutId() {
        // This layout supplies every view id that convert looks up.
        return R.layout.delivery_activity_goods_item;
    }


}
