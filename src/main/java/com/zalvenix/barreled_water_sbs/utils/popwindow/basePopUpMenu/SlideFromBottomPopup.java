/*
 * Bottom-anchored picker, with no show or dismiss animation, that lists items with an image and a
 * product name. Tapping an item passes that item and the index given to the constructor to
 * HuanTongActivity.showChooseGoods, then closes the popup. The close icon only dismisses. Rows are
 * built once, in list order, from inside the constructor.
 */
package com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuanTongActivity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SlideFromBottomPopup extends BasePopupWindow implements View.OnClickListener{
    List<SBSCommodityBean> list;

    /**
     * i is not stored in a field and is passed straight to bindEvent as index.
     */
    public SlideFromBottomPopup(HuanTongActivity context, List<QianTongListBean> datas, int i) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);

        bindEvent(context,datas,i);
    }

    /**
     * index is captured by every row listener, so each pick reports the same index alongside the
     * chosen item.
     */
    private void bindEvent(HuanTongActivity context, List<QianTongListBean> datas, int index) {
        View img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout lin_add_chooseKongTong = findViewById(R.id.lin_add_chooseKongTong);
        for (int i = 0; i < datas.size(); i++) {
            View n = LayoutInflater.from(context).inflate(R.layout.goods_items_huantong,null);

            ImageView img_qd_list_goods_child = n.findViewById(R.id.img_qd_list_goods_child);
            // A null or empty image string shows the bundled default drawable instead of going to
            // the loader. The null test comes first so that length() is never called on null.
            if (datas.get(i).getImg() == null|| datas.get(i).getImg().length()==0){
                img_qd_list_goods_child.setImageResource(R.drawable.goods_default);
            }else {
                // ImageLoader's singleton must already be configured before displayImage is
                // called, or the call fails.
                ImageLoader.getInstance().displayImage(datas.get(i).getImg(),img_qd_list_goods_child);
            }

            TextView tv_showKTName_giht = n.findViewById(R.id.tv_showKTName_giht);
            tv_showKTName_giht.setText(datas.get(i).getProduct_name());
            lin_add_chooseKongTong.addView(n);

            // Copy of the loop variable so that each listener captures its own row position.
            int finalI = i;
            n.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list element itself, not its position. showChooseGoods runs
                    // before the popup is dismissed.
                    context.showChooseGoods(datas.get(finalI),index);
                    dismiss();
                }
            });
        }

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_slide_from_bottom_huantong);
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
