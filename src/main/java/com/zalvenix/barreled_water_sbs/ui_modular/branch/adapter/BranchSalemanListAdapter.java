/*
 * Adapts order records to rows through the project's CommonBaseAdapter, which is given the
 * activity, the list and a multi-select flag. The row layout comes from getItemLayoutId, and
 * convert receives each item with its position. convert only scales the row view with AutoUtils
 * and writes a log line, so no field of the order is bound here.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter;

import android.app.Activity;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.OrderBean;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.base.CommonBaseAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchSalemanListAdapter extends CommonBaseAdapter<OrderBean> {

    public List<OrderBean> datas= new ArrayList<OrderBean>();
    Activity mContext;
    AdapterCallbacl adapterCallbacl;

    public BranchSalemanListAdapter(Activity mContext, List<OrderBean> datas, boolean mutiSelect) {
        super(mContext, datas, mutiSelect);
        this.mContext=mContext;
        // datas holds the same list reference that was handed to the base class.
        this.datas=datas;
    }



    @Override
    protected int getItemLayoutId() {
        // Supplies the layout that the base class inflates for every order row.
        return R.layout.branch_salesman_list_item;
    }

    @Override
    protected void convert(ViewHolder helper, OrderBean item, int position) {
        AutoUtils.autoSize(helper.getConvertView());
        KLog.e("convert");
    }

    public interface AdapterCallbacl {
        void delet(int id);
    }
}
