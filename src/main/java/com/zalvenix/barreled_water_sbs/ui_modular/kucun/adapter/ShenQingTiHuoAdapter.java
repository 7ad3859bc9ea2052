/*
 * Binds SBSCommodityBean rows, each showing a name, a remotely loaded picture, an editable
 * quantity, the excess of that quantity over product_num, and a checkbox. Typing, minus, plus and
 * checkbox taps are reported to ShenQingTiHuoActivity by adapter position, and the activity's
 * methods carry out the change. The only rule checked here is on the minus button, which treats
 * product_num as the floor for number.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.ShenQingTiHuoActivity;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

public class ShenQingTiHuoAdapter extends BaseQuickAdapter<SBSCommodityBean, BaseViewHolder> {
    ShenQingTiHuoActivity activity;
    String formWhere;

    public ShenQingTiHuoAdapter(int layoutResId, ShenQingTiHuoActivity activity, String formWhere) {
        super(layoutResId);
        this.activity = activity;
        this.formWhere = formWhere;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SBSCommodityBean item) {
        helper.setText(R.id.tv_showGoodsName_sqthi, item.getProduct_name());
        final EditText tv_count__sqthi = helper.getView(R.id.tv_count__sqthi);
        Object oldWatcher = tv_count__sqthi.getTag(R.id.tv_count__sqthi);
        if (oldWatcher instanceof TextWatcher) {
            tv_count__sqthi.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_count__sqthi, item.getNumber() + "");
        // The label shows number minus product_num; for example, number 12 and product_num 10 give
        // 2. It is set only in convert, so a typed edit shows up in it only when the row is bound
        // again.
        helper.setText(R.id.tv_backupsNum_sqthi, "多备份：" + (item.getNumber() - item.getProduct_num()));
        // The previous bind's watcher is removed before the text is set, so a recycled EditText
        // holds only the watcher of its current row.
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Blank text and "0" are dropped. Any other text goes to activity.setNumber
                // exactly as typed, together with the holder's current position.
                if (s.toString().length() > 0 && !s.toString().equals("0")) {
                    KLog.e("afterTextChanged = ");
                    activity.setNumber(helper.getAdapterPosition(), tv_count__sqthi.getText().toString());

                }
            }

        };
        // The watcher is attached after the bound value is displayed, so binding does not report a
        // change. It is stored in the tag so the next bind of this recycled view can remove it.
        tv_count__sqthi.addTextChangedListener(numberWatcher);
        tv_count__sqthi.setTag(R.id.tv_count__sqthi, numberWatcher);
        ImageView img_chooseselect_sqthi = helper.getView(R.id.img_chooseselect1_sqthi);
        ImageView img_showGoodsPicture_sqthi = helper.getView(R.id.img_showGoodsPicture_sqthi);
        // The picture for item.getImg() is requested on every bind, because rows are reused and
        // each bind must show the current item's image.
        ImageLoader.getInstance().displayImage(item.getImg(),img_showGoodsPicture_sqthi);

        KLog.e("img_chooseselect_sqthi = " + item.isHasSelect());
        if (item.isHasSelect()) {
            img_chooseselect_sqthi.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_1));
        } else {
            img_chooseselect_sqthi.setImageDrawable(activity.getResources().getDrawable(R.drawable.checkbox_round_0));
        }

        helper.getView(R.id.tv_countJian_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("afterTextChanged = ");
                // Minus is blocked at the floor. With product_num 10 and number 10, a toast naming
                // the product and the 10 appears and jianNumber is not called. At number 11 the
                // decrement is passed on to the activity.
                if(item.getNumber() == item.getProduct_num()){
                    ToastUtils.showShort(item.getProduct_name()+"不能少于"+item.getProduct_num());
                }else   activity.jianNumber(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_countAdd_sqthi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.e("afterTextChanged = ");
                activity.jiaNumber(helper.getAdapterPosition());
            }
        });
        // Only the checkbox reports itemSelect here; no listener is set on the row layout in this
        // adapter.
        img_chooseselect_sqthi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                KLog.e("afterTextChanged = ");
                activity.itemSelect(helper.getAdapterPosition());


            }
        });
    }
}
