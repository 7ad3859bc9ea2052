/*
 * Connects MarketPromotionActivity's view fields and click handling to views found by id, and
 * returns an unbinder that undoes that wiring. bind looks up each id in source, stores the view on
 * the target, and gives each clickable view a debounced listener that forwards to target.onClick.
 * The unbinder keeps the two clickable views so their listeners can be removed later. unbind works
 * once per bind; a second call throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class MarketPromotionActivity$$ViewBinder<T extends MarketPromotionActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so each clickable view can be recorded on it as soon as it is
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        View view;
        // The description names both the field and the method; findRequiredView puts it in its
        // failure message when the id is not in source.
        view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
        target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
        unbinder.linBackView = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id gets a listener but no field, so the unbinder's reference is the only way to
        // reach the view later.
        view = finder.findRequiredView(source, R.id.rel_toPromotionActivity, "method 'onClick'");
        unbinder.toPromotionActivityView = view;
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

    protected static class InnerUnbinder<T extends MarketPromotionActivity > implements Unbinder {
        private T target;

        View linBackView;
        View toPromotionActivityView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are cleared along with the fields because each listener still holds target.
         */
        protected void unbind(T target) {
            target.content = null;
            target.tv_title_name = null;
            linBackView.setOnClickListener(null);
            target.lin_back = null;
            toPromotionActivityView.setOnClickListener(null);
        }
    }
}
