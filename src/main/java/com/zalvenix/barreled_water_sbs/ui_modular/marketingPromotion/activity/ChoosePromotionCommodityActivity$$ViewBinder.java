/*
 * Binds ChoosePromotionCommodityActivity's views: content, the title text, the back row, the
 * RecyclerView and the SmartRefreshLayout become fields. The back row and the confirm button get
 * debounced listeners that forward to target.onClick. The unbinder holds those two views so unbind
 * can remove their listeners, then nulls the fields. Calling unbind twice throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class ChoosePromotionCommodityActivity$$ViewBinder<T extends ChoosePromotionCommodityActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
        // castView casts the found view to the field's type and fails with the given description
        // if the layout holds a different widget type.
        target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        View view;
        view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
        target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
        unbinder.linBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rv_content and smart_refresh are bound as fields only; clicks on them are not routed to
        // onClick.
        target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
        target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
        // The confirm button has no field; the generic name view on the unbinder refers to it.
        view = finder.findRequiredView(source, R.id.tv_choose_commodity_confirm, "method 'onClick'");
        unbinder.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ChoosePromotionCommodityActivity > implements Unbinder {
        private T target;

        View linBackView;
        View view;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means this unbinder has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulling the fields and removing both listeners drops every reference this binding placed
         * on the activity and its views.
         */
        protected void unbind(T target) {
            target.content = null;
            target.tv_title_name = null;
            linBackView.setOnClickListener(null);
            target.lin_back = null;
            target.rv_content = null;
            target.smart_refresh = null;
            view.setOnClickListener(null);
        }
    }
}
