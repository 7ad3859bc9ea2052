/*
 * Bottom popup that lists LuXianBean.OrderListBean entries as tappable address rows. Tapping a row
 * passes that row's index and the index given to the constructor to
 * LuXianGuiHuaActivity.toOrderDetail. Rows are inflated in list order into lin_addchild.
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

public class ShowBottomKLocationPopup extends BasePopupWindow implements View.OnClickListener {

    List<SBSCommodityBean> list;
    LuXianGuiHuaActivity context;
    int indexInList;

    public ShowBottomKLocationPopup(LuXianGuiHuaActivity context, List<LuXianBean.OrderListBean> list, int i) {
        super(context);
        //设置显示位置
        setPopupGravity(Gravity.BOTTOM);
        this.context = context;
        // The constructor's index is the second argument of every toOrderDetail call, and it is
        // stored before bindEvent builds the rows.
        indexInList = i;
        bindEvent(context,list);
    }

    private void bindEvent(LuXianGuiHuaActivity context, List<LuXianBean.OrderListBean> list) {
        LinearLayout lin_addchild = (LinearLayout) findViewById(R.id.lin_addchild);
        for (int i = 0; i <list.size() ; i++) {
            View inflate = context.getLayoutInflater().inflate(R.layout.toadd_luxian_item, null);
            TextView tv_showAddress = (TextView) inflate.findViewById(R.id.tv_showAddress);
            // The row text is receive_addr and receive_addr_ joined directly, followed by the
            // receiver name and phone, each separated by a single space. A null field would appear
            // as the text "null".
            tv_showAddress.setText(list.get(i).getReceive_addr()+list.get(i).getReceive_addr_()+" "+list.get(i).getReceive_name()+" "+list.get(i).getReceive_phone());
            final int index = i;
            tv_showAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This popup does not dismiss itself on a tap.
                    context.toOrderDetail(index,indexInList);
                }
            });

            lin_addchild.addView(inflate);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.show_bottom_location_popup);
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}
