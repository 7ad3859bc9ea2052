/*
 * Binds the activity's views from a layout source into its fields and routes clicks on four views
 * to the activity's single onClick. bind looks up each required view by id and casts it into its
 * field. Each clickable view is also stored on the returned unbinder so that unbind can later
 * clear the fields and detach the listeners. unbind can run once; a second call throws.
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

public class KuCunHuiKuActivity$$ViewBinder<T extends KuCunHuiKuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tv_topView = finder.castView(finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    target.lin_addProductList_aga = finder.castView(finder.findRequiredView(source, R.id.lin_addProductList_aga, "field 'lin_addProductList_aga'"), R.id.lin_addProductList_aga, "field 'lin_addProductList_aga'");
    target.lin_addBucketList_aga = finder.castView(finder.findRequiredView(source, R.id.lin_addBucketList_aga, "field 'lin_addBucketList_aga'"), R.id.lin_addBucketList_aga, "field 'lin_addBucketList_aga'");
    // This view backs both a field and a click handler, so it is looked up once and reused for the
    // cast and the listener.
    View view = finder.findRequiredView(source, R.id.tv_shenqingbuhuo_carstock, "field 'tv_shenqingbuhuo_carstock' and method 'onClick'");
    target.tv_shenqingbuhuo_carstock = finder.castView(view, R.id.tv_shenqingbuhuo_carstock, "field 'tv_shenqingbuhuo_carstock'");
    unbinder.applyView = view;
    // Each of the four listeners forwards to the same target.onClick, which tells the views apart
    // by id; the ButterKnife debouncing base filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for a click get no field; the description string names just the method, for
    // the error if the view is missing.
    view = finder.findRequiredView(source, R.id.lin_addGoods_aga, "method 'onClick'");
    unbinder.addGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_addBucket_aga, "method 'onClick'");
    unbinder.addBucketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back_store_stock, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Factory for the unbinder, kept protected so a subclass binder can return its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views so unbind can reverse exactly what bind set up.
   */
  protected static class InnerUnbinder<T extends KuCunHuiKuActivity> implements Unbinder {
    private T target;

    View applyView;

    View addGoodsView;

    View addBucketView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the bound fields and removes all four click listeners; the stored view references on
     * this unbinder stay set.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_topView = null;
      target.lin_addProductList_aga = null;
      target.lin_addBucketList_aga = null;
      applyView.setOnClickListener(null);
      target.tv_shenqingbuhuo_carstock = null;
      addGoodsView.setOnClickListener(null);
      addBucketView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
