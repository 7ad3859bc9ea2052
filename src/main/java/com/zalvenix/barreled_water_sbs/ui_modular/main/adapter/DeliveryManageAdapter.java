/*
 * Renders delivery statistics groups from raw JSON, where each item holds a "name" and a "list" of
 * title/value pairs. For every bound row, convert builds a new DeliveryManageListAdapter in a
 * two-column staggered grid and fills it with one "title：value" string per pair. It also wires a
 * show-more link that hands control back to DeliveryManageActivity. Name and list are parsed in
 * separate try blocks, so a missing name still lets the list be built.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DeliveryManageActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryManageAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    int index = 0;
    DeliveryManageActivity activity;

    public DeliveryManageAdapter(int layoutResId, DeliveryManageActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        TextView tvShowMore = (TextView) helper.getView(R.id.tv_toShowMoreDeliveryGoods_dma);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recy_showGoodsInfo_dma);
        // A new child adapter and layout manager are attached on each bind, so a recycled row
        // never keeps the previous group's entries.
        DeliveryManageListAdapter deliveryManageListAdapter = new DeliveryManageListAdapter(R.layout.delivery_manage_item_child, activity);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(deliveryManageListAdapter);
        List<String> showList = new ArrayList<>();
        try {
            String name = item.getString("name");
            // Only the group with this exact name shows the show-more link; setGone with true
            // makes a view visible, and with false removes it from layout.
            if (name.equals("产品配送数量")) {
                helper.setGone(R.id.tv_toShowMoreDeliveryGoods_dma, true);
            } else {
                helper.setGone(R.id.tv_toShowMoreDeliveryGoods_dma, false);
            }
            helper.setText(R.id.tv_showName_di, name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray jsonArray = item.getJSONArray("list");
            KLog.e("list =" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString("title");
                String value = jsonObject.getString("value");
                // For example, title "A" and value "3" become "A：3", with the full-width colon.
                String showDesc = title + "：" + value;
                KLog.e("showDesc = " + showDesc);
                showList.add(showDesc);
            }
            // Runs only if the whole array parsed; a missing title or value throws past this line,
            // and the new child list stays empty.
            deliveryManageListAdapter.setNewData(showList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toShowMoreProductActivity();
            }
        });
    }
}
