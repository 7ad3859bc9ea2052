/*
 * Binds the activity's view fields from a layout source and routes back-button clicks to the
 * activity's onClick, returning an unbinder that later reverses this. bind looks up each required
 * view by id, casts it where the field type needs that, and keeps the back view in the unbinder so
 * its listener can be removed later. unbind can succeed once; the target reference is then dropped
 * and a second call throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class FinanceDetailActivity$$ViewBinder<T extends FinanceDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        // The content field is a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
        target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
        // The unbinder keeps its own reference to this view so it can still clear the click
        // listener.
        unbinder.lin_back_view = view;
        // The debouncing wrapper drops rapid repeat clicks before forwarding one to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
        target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
        target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends FinanceDetailActivity> implements Unbinder {
        private T target;

        View lin_back_view;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran; a second call fails instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.content = null;
            target.tv_title_name = null;
            // The listener is detached through the saved view before the target's field is nulled.
            lin_back_view.setOnClickListener(null);
            target.lin_back = null;
            target.rv_content = null;
            target.smart_refresh = null;
        }
    }
}
