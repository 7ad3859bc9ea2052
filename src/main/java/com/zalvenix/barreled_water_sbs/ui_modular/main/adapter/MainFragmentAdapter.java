/*
 * Turns the children of a menu entry from the main data into grid cells, each with the child's
 * name and an icon. A null or empty icon URL shows a bundled drawable; any other value is loaded
 * into the cell's ImageView by Universal Image Loader's shared instance.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MainDataBean;
import com.zalvenix.barreled_water_sbs.ui_modular.main.fragment.MainFragment;

public class MainFragmentAdapter extends BaseQuickAdapter<MainDataBean.UserBean.MenuListBean.ChildrenBean, BaseViewHolder> {
    MainFragment mContext;

    public MainFragmentAdapter(MainFragment context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataBean.UserBean.MenuListBean.ChildrenBean item) {
        ImageView imageView=(ImageView) helper.getView(R.id.img_showPhoto_main_fragment);
        helper.setText(R.id.img_showModuleName_main_fragment,item.getName());
        // Setting the drawable in this branch also replaces any image that a recycled cell still
        // shows from an earlier item.
        if (item.getIcon() == null || item.getIcon().length() == 0) {
            imageView.setImageResource(R.drawable.water_test);
        } else {
            ImageLoader.getInstance().displayImage(item.getIcon(), imageView);
        }
    }
}
