/*
 * Binds CreateAndEditPromotionActivity's views and clicks. The confirm text and the back row
 * become fields and get debounced listeners. The choose-commodity row gets only a listener. All
 * three listeners forward to target.onClick. The unbinder stores the three clickable views under
 * its own field names so unbind can remove each listener before nulling the activity's fields.
 * unbind may run only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class CreateAndEditPromotionActivity$$ViewBinder<T extends CreateAndEditPromotionActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        View view;
        // The found view is used twice, as the tv_chooseOrEditConfirm field and as the listener
        // holder, so it is looked up once.
        view = finder.findRequiredView(source, R.id.tv_chooseOrEditConfirm, "field 'tv_chooseOrEditConfirm' and method 'onClick'");
        target.tv_chooseOrEditConfirm = finder.castView(view, R.id.tv_chooseOrEditConfirm, "field 'tv_chooseOrEditConfirm'");
        // On the unbinder, the field named view holds the confirm text view, not a generic view.
        unbinder.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
        target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
        // The unbinder's field names differ from the activity's (linBackLin versus lin_back), and
        // both point at the same view.
        unbinder.linBackLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The choose-commodity row has no activity field, so the unbinder is the only holder used
        // to clear its listener.
        view = finder.findRequiredView(source, R.id.lin_toChooseCommodity_CAEPA, "method 'onClick'");
        unbinder.linToChooseCommodityCAEPA = view;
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

    protected static class InnerUnbinder<T extends CreateAndEditPromotionActivity > implements Unbinder {
        private T target;

        View view;
        View linBackLin;
        View linToChooseCommodityCAEPA;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target signals that the bindings were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The three setOnClickListener(null) calls drop the anonymous listeners that capture
         * target.
         */
        protected void unbind(T target) {
            target.content = null;
            target.tv_title_name = null;
            view.setOnClickListener(null);
            target.tv_chooseOrEditConfirm = null;
            linBackLin.setOnClickListener(null);
            target.lin_back = null;
            linToChooseCommodityCAEPA.setOnClickListener(null);
        }
    }
}
