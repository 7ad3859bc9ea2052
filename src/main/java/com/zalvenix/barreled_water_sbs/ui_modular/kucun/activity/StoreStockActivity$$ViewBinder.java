/*
 * Binds the store-stock screen's required views into the fields of the target activity. It wires
 * the request button and the back image to the activity's onClick through debouncing listeners.
 * The returned InnerUnbinder keeps those two clickable views, so unbind can clear their listeners
 * and null every field; a second unbind throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class StoreStockActivity$$ViewBinder<T extends StoreStockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    // The request view is both a field and a click source; the unbinder keeps it so its listener
    // can be removed after the field is nulled.
    view = finder.findRequiredView(source, R.id.tv_shenqingbuhuo_carstock, "field 'tv_shenqingbuhuo_carstock' and method 'onClick'");
    target.tv_shenqingbuhuo_carstock = finder.castView(view, R.id.tv_shenqingbuhuo_carstock, "field 'tv_shenqingbuhuo_carstock'");
    unbinder.shenQingBuHuoView = view;
    // The debouncing wrapper ignores repeat taps while a click is being handled, so the request
    // screen is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stock_car_stock, "field 'tv_stock_car_stock'");
    target.tv_stock_car_stock = finder.castView(view, R.id.tv_stock_car_stock, "field 'tv_stock_car_stock'");
    view = finder.findRequiredView(source, R.id.tv_kongBucket_car_stock, "field 'tv_kongBucket_car_stock'");
    target.tv_kongBucket_car_stock = finder.castView(view, R.id.tv_kongBucket_car_stock, "field 'tv_kongBucket_car_stock'");
    // The two LinearLayout containers are filled with rows at runtime by the activity, one for
    // buckets and one for products.
    view = finder.findRequiredView(source, R.id.lin_addBucket_card_stock, "field 'lin_addBucket_card_stock'");
    target.lin_addBucket_card_stock = finder.castView(view, R.id.lin_addBucket_card_stock, "field 'lin_addBucket_card_stock'");
    view = finder.findRequiredView(source, R.id.lin_addProduct_card_stock, "field 'lin_addProduct_card_stock'");
    target.lin_addProduct_card_stock = finder.castView(view, R.id.lin_addProduct_card_stock, "field 'lin_addProduct_card_stock'");
    // The back image is looked up only for its handler; it has no field on the activity.
    view = finder.findRequiredView(source, R.id.img_back_store_stock, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StoreStockActivity> implements Unbinder {
    private T target;

    View shenQingBuHuoView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target being null means unbind has already run; the first call clears the target after
      // releasing everything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * All bound fields are nulled and both stored views lose their listeners, so none of them
     * keeps calling into the finished activity.
     */
    protected void unbind(T target) {
      target.space = null;
      shenQingBuHuoView.setOnClickListener(null);
      target.tv_shenqingbuhuo_carstock = null;
      target.tv_stock_car_stock = null;
      target.tv_kongBucket_car_stock = null;
      target.lin_addBucket_card_stock = null;
      target.lin_addProduct_card_stock = null;
      backView.setOnClickListener(null);
    }
  }
}
