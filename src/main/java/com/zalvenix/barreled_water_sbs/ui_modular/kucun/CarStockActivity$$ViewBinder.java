/*
 * Binds the stock screen's spacer, its two row containers and its two total labels into the
 * activity's fields. It wires three more views, tv_shenqingtihuo_carstock, tv_kucunhuiku_carstock
 * and img_back_car_stock, to the activity's onClick through debouncing listeners. Those three have
 * no field on the activity; the InnerUnbinder alone keeps them, so unbind can later remove their
 * listeners. unbind may run once: it clears the fields and listeners, then drops the target so a
 * second call throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class CarStockActivity$$ViewBinder<T extends CarStockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, so the layout must contain every id bound
    // here; castView then converts each view to its field's type.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.lin_addBucket_card_stock, "field 'lin_addBucket_card_stock'");
    target.lin_addBucket_card_stock = finder.castView(view, R.id.lin_addBucket_card_stock, "field 'lin_addBucket_card_stock'");
    view = finder.findRequiredView(source, R.id.lin_addProduct_card_stock, "field 'lin_addProduct_card_stock'");
    target.lin_addProduct_card_stock = finder.castView(view, R.id.lin_addProduct_card_stock, "field 'lin_addProduct_card_stock'");
    view = finder.findRequiredView(source, R.id.tv_kongBucket_car_stock, "field 'tv_kongBucket_car_stock'");
    target.tv_kongBucket_car_stock = finder.castView(view, R.id.tv_kongBucket_car_stock, "field 'tv_kongBucket_car_stock'");
    view = finder.findRequiredView(source, R.id.tv_stock_car_stock, "field 'tv_stock_car_stock'");
    target.tv_stock_car_stock = finder.castView(view, R.id.tv_stock_car_stock, "field 'tv_stock_car_stock'");
    // This view is looked up only for its click listener, so the unbinder's reference is the only
    // one kept.
    view = finder.findRequiredView(source, R.id.tv_shenqingtihuo_carstock, "method 'onClick'");
    unbinder.view2131232031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kucunhuiku_carstock, "method 'onClick'");
    unbinder.view2131231894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back_car_stock, "method 'onClick'");
    unbinder.view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CarStockActivity> implements Unbinder {
    private T target;

    View view2131232031;

    View view2131231894;

    View view2131231022;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, and a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields and listeners are cleared; no view is removed from its parent here.
     */
    protected void unbind(T target) {
      target.space = null;
      target.lin_addBucket_card_stock = null;
      target.lin_addProduct_card_stock = null;
      target.tv_kongBucket_car_stock = null;
      target.tv_stock_car_stock = null;
      view2131232031.setOnClickListener(null);
      view2131231894.setOnClickListener(null);
      view2131231022.setOnClickListener(null);
    }
  }
}
