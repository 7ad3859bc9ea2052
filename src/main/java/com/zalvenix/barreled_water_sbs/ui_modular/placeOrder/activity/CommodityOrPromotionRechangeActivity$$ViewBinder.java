/*
 * Looks up the activity's views by ID through the Finder and casts each one to the type of its
 * field. Clicks on the product chooser, the confirm button and the back area all go to the
 * activity's single onClick. The three clickable views are kept in the returned InnerUnbinder, so
 * that unbind can remove their listeners and clear the fields. unbind works once per binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class CommodityOrPromotionRechangeActivity$$ViewBinder<T extends CommodityOrPromotionRechangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.content = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    View view;
    // ButterKnife's findRequiredView fails with this description string when the layout has no
    // view with this ID.
    view = (View) finder.findRequiredView(source, R.id.tv_chooseRechangeGood, "field 'tv_chooseRechangeGood' and method 'onClick'");
    target.tv_chooseRechangeGood = (TextView) finder.castView(view, R.id.tv_chooseRechangeGood, "field 'tv_chooseRechangeGood'");
    unbinder.chooseRechangeGoodView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it forwards the click
    // to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_goodPrice = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.ed_goodPrice, "field 'ed_goodPrice'"), R.id.ed_goodPrice, "field 'ed_goodPrice'");
    target.ed_goodNum = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.ed_goodNum, "field 'ed_goodNum'"), R.id.ed_goodNum, "field 'ed_goodNum'");
    target.ed_goodZS = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.ed_goodZS, "field 'ed_goodZS'"), R.id.ed_goodZS, "field 'ed_goodZS'");
    target.ed_goodTotalPrice = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.ed_goodTotalPrice, "field 'ed_goodTotalPrice'"), R.id.ed_goodTotalPrice, "field 'ed_goodTotalPrice'");
    target.ed_realPaygoodTotalPrice = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.ed_realPaygoodTotalPrice, "field 'ed_realPaygoodTotalPrice'"), R.id.ed_realPaygoodTotalPrice, "field 'ed_realPaygoodTotalPrice'");
    view = (View) finder.findRequiredView(source, R.id.btn_confirmRechange, "field 'btn_confirmRechange' and method 'onClick'");
    target.btn_confirmRechange = (Button) finder.castView(view, R.id.btn_confirmRechange, "field 'btn_confirmRechange'");
    unbinder.confirmRechangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area has no field on the activity, so only its listener is set and its view is kept
    // in the unbinder.
    view = (View) finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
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
   * bind uses whatever unbinder this factory returns, and it records the clickable views in that
   * unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommodityOrPromotionRechangeActivity> implements Unbinder {
    private T target;

    /**
     * These three references exist only so that unbind can detach the click listeners that bind
     * attached.
     */
    View chooseRechangeGoodView;

    View confirmRechangeView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field and removes the three click listeners, which drops each reference
     * from the views back to the activity.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      chooseRechangeGoodView.setOnClickListener(null);
      target.tv_chooseRechangeGood = null;
      target.ed_goodPrice = null;
      target.ed_goodNum = null;
      target.ed_goodZS = null;
      target.ed_goodTotalPrice = null;
      target.ed_realPaygoodTotalPrice = null;
      confirmRechangeView.setOnClickListener(null);
      target.btn_confirmRechange = null;
      backView.setOnClickListener(null);
    }
  }
}
