/*
 * Connects the activity's view fields to the widgets in its layout and sends clicks on the
 * confirm, search and back widgets to the activity's onClick. bind looks up each required view by
 * id, casts it to the field's type and stores it on the target. It also records the three
 * clickable views in an InnerUnbinder. That unbinder can be used once: it detaches the listeners
 * and clears the fields.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class StoreStockGoodsChooseActivity$$ViewBinder<T extends StoreStockGoodsChooseActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as its listener is attached.
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;
        target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
        target.tv_topView = finder.castView(finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
        // The raw View stays in a local because it is used three times: it is cast into the field,
        // saved on the unbinder and given the click listener.
        view = finder.findRequiredView(source, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha' and method 'onClick'");
        target.tv_confirmToApply_sqtha = finder.castView(view, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha'");
        innerUnbinder.confirmToApplyView = view;
        // The debouncing listener drops rapid repeat clicks and then passes the view to onClick,
        // which tells the three buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recy_shen_qing_ti_huo = finder.castView(finder.findRequiredView(source, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'"), R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
        target.ed_keyWord_add_place_order_goods = finder.castView(finder.findRequiredView(source, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'"), R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
        view = finder.findRequiredView(source, R.id.tv_search_sqtha, "field 'tv_search_sqtha' and method 'onClick'");
        target.tv_search_sqtha = finder.castView(view, R.id.tv_search_sqtha, "field 'tv_search_sqtha'");
        innerUnbinder.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_kucunhuiku_carstock = finder.castView(finder.findRequiredView(source, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'"), R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
        // The back image has no field on the activity and is bound only for its click, so the
        // unbinder holds the only reference to it.
        view = finder.findRequiredView(source, R.id.img_back_shenqingtihuo, "method 'onClick'");
        innerUnbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return innerUnbinder;
    }

    /**
     * This factory is protected so that a subclass binder can return its own InnerUnbinder
     * subclass holding extra views.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the target and the clickable views until unbinding. A null target marks the bindings
     * as already cleared.
     */
    protected static class InnerUnbinder<T extends StoreStockGoodsChooseActivity> implements Unbinder {
        private T target;

        View confirmToApplyView;
        View searchView;
        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target already null and fails here, so cleared views are never
            // touched again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the saved views rather than the activity fields, which
         * also covers the back image that has no field.
         */
        protected void unbind(T target) {
            target.space = null;
            target.tv_topView = null;
            confirmToApplyView.setOnClickListener(null);
            target.tv_confirmToApply_sqtha = null;
            target.recy_shen_qing_ti_huo = null;
            target.ed_keyWord_add_place_order_goods = null;
            searchView.setOnClickListener(null);
            target.tv_search_sqtha = null;
            target.tv_kucunhuiku_carstock = null;
            backView.setOnClickListener(null);
        }
    }
}
