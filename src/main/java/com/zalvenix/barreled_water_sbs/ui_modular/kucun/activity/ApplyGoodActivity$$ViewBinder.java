/*
 * Binds the activity's views and click handlers by resource id. bind looks up each required view
 * in source, casts it and stores it on the target, and routes clicks on four views to
 * target.onClick. Each view that gets a listener is also kept on the returned InnerUnbinder.
 * unbind later uses those references to detach the listeners and null the target's fields, and it
 * works once per bind.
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

public class ApplyGoodActivity$$ViewBinder<T extends ApplyGoodActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view given a listener can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure.
    target.space = (Space) finder.castView((View) finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tv_topView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    target.lin_addProductList_aga = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_addProductList_aga, "field 'lin_addProductList_aga'"), R.id.lin_addProductList_aga, "field 'lin_addProductList_aga'");
    target.lin_addBucketList_aga = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_addBucketList_aga, "field 'lin_addBucketList_aga'"), R.id.lin_addBucketList_aga, "field 'lin_addBucketList_aga'");
    // One lookup serves both the field and the click handler, so the same view is stored on the
    // target and on the unbinder.
    view = (View) finder.findRequiredView(source, R.id.tv_shenqingbuhuo_carstock, "field 'tv_shenqingbuhuo_carstock' and method 'onClick'");
    target.tv_shenqingbuhuo_carstock = (TextView) finder.castView(view, R.id.tv_shenqingbuhuo_carstock, "field 'tv_shenqingbuhuo_carstock'");
    unbinder.viewTvShenqingbuhuoCarstock = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one tap reaches target.onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next two have a click handler but no field, so only the unbinder holds
    // them for later clearing.
    view = (View) finder.findRequiredView(source, R.id.lin_addGoods_aga, "method 'onClick'");
    unbinder.viewLinAddGoodsAga = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lin_addBucket_aga, "method 'onClick'");
    unbinder.viewLinAddBucketAga = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_back_store_stock, "method 'onClick'");
    unbinder.viewImgBackStoreStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the four views whose listeners must be removed then.
   */
  protected static class InnerUnbinder<T extends ApplyGoodActivity> implements Unbinder {
    private T target;

    View viewTvShenqingbuhuoCarstock;

    View viewLinAddGoodsAga;

    View viewLinAddBucketAga;

    View viewImgBackStoreStock;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // a cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the four field-only views, then clears each listener before or alongside its field;
     * the three listener-only views have no target field to null.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_topView = null;
      target.lin_addProductList_aga = null;
      target.lin_addBucketList_aga = null;
      viewTvShenqingbuhuoCarstock.setOnClickListener(null);
      target.tv_shenqingbuhuo_carstock = null;
      viewLinAddGoodsAga.setOnClickListener(null);
      viewLinAddBucketAga.setOnClickListener(null);
      viewImgBackStoreStock.setOnClickListener(null);
    }
  }
}
