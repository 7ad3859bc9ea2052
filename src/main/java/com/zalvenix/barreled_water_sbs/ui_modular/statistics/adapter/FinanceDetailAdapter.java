/*
 * Supplies a RecyclerView adapter over OrderBean rows for the finance detail list.
 * CommonBaseAdapter is given the activity, list and load-more flag, and it calls getItemLayoutId
 * for the row layout and convert for each bound row.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.adapter;

import android.app.Activity;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.OrderBean;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.base.CommonBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailAdapter extends CommonBaseAdapter<OrderBean> {

    public List<OrderBean> datas = new ArrayList<>();
    AdapterCallbacl adapterCallbacl;
    Activity mContext;



    public FinanceDetailAdapter(Activity mContext, List<OrderBean> datas, boolean isOpenLoadMore) {
        super(mContext, datas, isOpenLoadMore);
        this.mContext = mContext;
        // Replaces the empty list that the field starts with by the caller's list reference.
        this.datas=datas;

    }

    @Override
    protected void convert(ViewHolder holder, OrderBean order, int position) {

        // Rescales the row's views with AutoUtils for the current screen; no field of the order is
        // written into the row here.
        AutoUtils.autoSize(holder.getConvertView());

        KLog.e("convert");
    }

    @Override
    protected int getItemLayoutId() {
        // Every row uses this one layout, whatever its position or order.
        return R.layout.finance_detail_list_item;
    }


    public interface AdapterCallbacl{
        void delet(int position);
    }
}
