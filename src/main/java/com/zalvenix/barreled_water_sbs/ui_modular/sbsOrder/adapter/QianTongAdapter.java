/*
 * Binds QianTongListBean rows for ChooseTuiHuoAndQianTongActivity. Each row shows a product name,
 * an image loaded from a URL, a selection icon and an editable count. Taps on the icon and the
 * plus and minus buttons, and count edits, are all passed to the activity by adapter position. The
 * line showing the returnable amount is hidden, which is what sets this adapter apart from the one
 * that binds order products.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.ChooseTuiHuoAndQianTongActivity;

public class QianTongAdapter extends BaseQuickAdapter<QianTongListBean, BaseViewHolder> {

    ChooseTuiHuoAndQianTongActivity activity;

    public QianTongAdapter(int layoutResId, ChooseTuiHuoAndQianTongActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, QianTongListBean item) {
        helper.setText(R.id.tv_showGoodsName_sqthi, item.getProduct_name());
        EditText tv_count__sqthi = helper.getView(R.id.tv_count__sqthi);
        // Finds the TextWatcher stored by this view's last bind, so it can be removed before the
        // count text is replaced.
        Object oldWatcher = tv_count__sqthi.getTag(R.id.tv_count__sqthi);
        if (oldWatcher instanceof TextWatcher) {
            tv_count__sqthi.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Shows the item's count. With the old watcher gone, this write does not reach the
        // activity.
        helper.setText(R.id.tv_count__sqthi, "" + item.getCount());
        ImageView goodsImage = helper.getView(R.id.img_showGoodsPicture_sqthi);
        ImageView selectImage = helper.getView(R.id.img_chooseselect1_sqthi);
        // The icon only shows the selection state. Unlike the bucket adapter, the count controls
        // stay enabled either way.
        if (item.isHasSelect()) {
            selectImage.setImageResource(R.drawable.checkbox_round_1);
        } else {
            selectImage.setImageResource(R.drawable.checkbox_round_0);
        }
        TextView tv_countJian = helper.getView(R.id.tv_countJian_sqthi);
        TextView tv_countAdd = helper.getView(R.id.tv_countAdd_sqthi);
        // setGone(id, false) hides the returnable-amount line. This shared row layout uses that
        // line only for order products.
        helper.setGone(R.id.lin_showCanTuiNum_sqthi, false);
        // Loads the image from item.getImg() into this recycled ImageView.
        ImageLoader.getInstance().displayImage(item.getImg(), goodsImage);

        // The previous bind's watcher is removed before the text is set, so a recycled EditText
        // holds only the watcher of its current row.
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and the text "0" are ignored. For example, deleting "5" or typing "0"
                // calls nothing, while "10" calls setNumber with "10".
                if (s.toString().length() > 0 && !s.toString().equals("0")) {
                    KLog.e("afterTextChanged = ");
                    // The count is passed as a string read from the field, which holds the same
                    // text as s. The activity is left to parse it.
                    activity.setNumber(helper.getAdapterPosition(), tv_count__sqthi.getText().toString());
                }
            }
        };
        tv_count__sqthi.addTextChangedListener(numberWatcher);
        // Storing the watcher in the tag is what lets the next bind remove it.
        tv_count__sqthi.setTag(R.id.tv_count__sqthi, numberWatcher);

        // Only the icon calls itemSelect here, and taps on the rest of the row are not handled.
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.itemSelect(helper.getAdapterPosition());
            }
        });
        // The plus and minus buttons only send the position. The activity changes the count.
        tv_countAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.jiaNumber(helper.getAdapterPosition());
            }
        });
        tv_countJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.jianNumber(helper.getAdapterPosition());
            }
        });
    }

}
