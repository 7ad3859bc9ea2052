/*
 * Shows a bottom-anchored popup, with no show or dismiss animation, that lists orders as address
 * lines. Tapping a line hands that order's position and the index given at construction to the
 * route-planning activity through toOrderDetail. The activity and that index are kept in fields,
 * and the row listeners read the index when they are clicked.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.LuXianBean;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.LuXianGuiHuaActivity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ShowStartAndEndDataPopup extends BasePopupWindow implements View.OnClickListener{

    /**
     * Set once by the constructor. Every row listener reads it at click time, so all rows report
     * the same value.
     */
    int indexInList = 0;
    List<SBSCommodityBean> list;
    LuXianGuiHuaActivity context;
    /**
     * The trailing int parameter is stored as indexInList.
     */
    public ShowStartAndEndDataPopup(LuXianGuiHuaActivity context, List<LuXianBean.OrderListBean> datas, int i) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        this.context = context;
        this.indexInList = i;
        bindEvent(context,datas);
    }

    /**
     * Builds rows once, in list order. An empty list gives an empty popup, and a null list throws
     * on size().
     */
    private void bindEvent(LuXianGuiHuaActivity context, List<LuXianBean.OrderListBean> datas) {
        LinearLayout lin_addchild = findViewById(R.id.lin_addchild);

        for (int i = 0; i < datas.size(); i++) {
            View n = context.getLayoutInflater().inflate(R.layout.toadd_luxian_item,null);

            TextView tv_showAddress = n.findViewById(R.id.tv_showAddress);
            // Joins the two address parts with no separator, then adds the name and the phone,
            // each after a space. For example, parts "A" and "B", name "N" and phone "P" give "AB
            // N P".
            tv_showAddress.setText(datas.get(i).getReceive_addr() + datas.get(i).getReceive_addr_() + " "+ datas.get(i).getReceive_name() + " " + datas.get(i).getReceive_phone());
            // Copy of the loop variable so that each anonymous listener captures its own row
            // position, because i changes and cannot be captured.
            int finalI = i;
            tv_showAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finalI is the position in datas, which matches the row's order in the
                    // container. The popup stays open after the call.
                    context.toOrderDetail(finalI,indexInList);
                }
            });
            lin_addchild.addView(n);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.show_bottom_location_popup);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            default:
        }
    }
}
