/*
 * Binds the package-recharge screen's views into the activity's fields with ButterKnife. Clicks on
 * the package chooser, the confirm button and the back row are routed to the activity's onClick.
 * bind records each clickable view on an InnerUnbinder, whose unbind nulls the bound fields,
 * removes those listeners and throws IllegalStateException if it is called a second time.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class PromotionRechangeActivity$$ViewBinder<T extends PromotionRechangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any listener is set, so every clickable view can be stored on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    View view2 = finder.findRequiredView(source, R.id.tv_chooseRechangeGood, "field 'tv_chooseRechangeGood' and method 'onClick'");
    target.tv_chooseRechangeGood = finder.castView(view2, R.id.tv_chooseRechangeGood, "field 'tv_chooseRechangeGood'");
    unbinder.chooseGoodView = view2;
    // The debouncing listener lets one tap through and drops repeats until its reset runs on the
    // main thread.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_promotionContant = finder.castView(finder.findRequiredView(source, R.id.tv_promotionContant, "field 'tv_promotionContant'"), R.id.tv_promotionContant, "field 'tv_promotionContant'");
    target.ed_goodPrice = finder.castView(finder.findRequiredView(source, R.id.ed_goodPrice, "field 'ed_goodPrice'"), R.id.ed_goodPrice, "field 'ed_goodPrice'");
    target.ed_goodNum = finder.castView(finder.findRequiredView(source, R.id.ed_goodNum, "field 'ed_goodNum'"), R.id.ed_goodNum, "field 'ed_goodNum'");
    target.ed_goodTotalPrice = finder.castView(finder.findRequiredView(source, R.id.ed_goodTotalPrice, "field 'ed_goodTotalPrice'"), R.id.ed_goodTotalPrice, "field 'ed_goodTotalPrice'");
    target.ed_realPaygoodTotalPrice = finder.castView(finder.findRequiredView(source, R.id.ed_realPaygoodTotalPrice, "field 'ed_realPaygoodTotalPrice'"), R.id.ed_realPaygoodTotalPrice, "field 'ed_realPaygoodTotalPrice'");
    View view3 = finder.findRequiredView(source, R.id.btn_confirmRechange, "field 'btn_confirmRechange' and method 'onClick'");
    target.btn_confirmRechange = finder.castView(view3, R.id.btn_confirmRechange, "field 'btn_confirmRechange'");
    unbinder.confirmRechangeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back row gets only a click handler and no field on the target, so unbind removes its
    // listener and has no field to null.
    View view4 = finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    unbinder.linBackView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply an unbinder that clears
   * additional bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PromotionRechangeActivity> implements Unbinder {
    View chooseGoodView;

    View confirmRechangeView;

    View linBackView;

    /**
     * The target is cleared after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views because the target's fields are nulled in
     * this same method.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      chooseGoodView.setOnClickListener(null);
      target.tv_chooseRechangeGood = null;
      target.tv_promotionContant = null;
      target.ed_goodPrice = null;
      target.ed_goodNum = null;
      target.ed_goodTotalPrice = null;
      target.ed_realPaygoodTotalPrice = null;
      confirmRechangeView.setOnClickListener(null);
      target.btn_confirmRechange = null;
      linBackView.setOnClickListener(null);
    }
  }
}
