/*
 * Binds a TuiKongAndYaTongActivity to its layout. bind looks up each required view by id, casts it
 * to the declared type of its field (TextView, EditText or LinearLayout) and assigns it. It
 * attaches debouncing click listeners that forward to the activity's onClick for the back view,
 * the save view and the goods-picker row. The unbinder keeps these three clickable views, two of
 * which have no field on the activity, so unbind can remove their listeners before it nulls the
 * fields. unbind works once and throws on a second call.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class TuiKongAndYaTongActivity$$ViewBinder<T extends TuiKongAndYaTongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with its quoted description if the id is missing. Because the fields are
    // assigned in order, a failure part way through leaves the earlier fields already set.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    View view;
    // The back view is both a field and a click source, so one lookup serves both uses and its
    // description names both.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.lin_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_goodsName_HCA = finder.castView(finder.findRequiredView(source, R.id.tv_goodsName_HCA, "field 'tv_goodsName_HCA'"), R.id.tv_goodsName_HCA, "field 'tv_goodsName_HCA'");
    target.tv_countTitle_ATTAYT = finder.castView(finder.findRequiredView(source, R.id.tv_countTitle_ATTAYT, "field 'tv_countTitle_ATTAYT'"), R.id.tv_countTitle_ATTAYT, "field 'tv_countTitle_ATTAYT'");
    // The cast yields an EditText because the activity declares tv_count_ATTAYT as one, and a view
    // of another type fails the cast.
    target.tv_count_ATTAYT = finder.castView(finder.findRequiredView(source, R.id.tv_count_ATTAYT, "field 'tv_count_ATTAYT'"), R.id.tv_count_ATTAYT, "field 'tv_count_ATTAYT'");
    target.tv_perPriceTitle_ATTAYT = finder.castView(finder.findRequiredView(source, R.id.tv_perPriceTitle_ATTAYT, "field 'tv_perPriceTitle_ATTAYT'"), R.id.tv_perPriceTitle_ATTAYT, "field 'tv_perPriceTitle_ATTAYT'");
    target.tv_perPrice_HCA = finder.castView(finder.findRequiredView(source, R.id.tv_perPrice_HCA, "field 'tv_perPrice_HCA'"), R.id.tv_perPrice_HCA, "field 'tv_perPrice_HCA'");
    target.tv_totalPriceTitle_HCA = finder.castView(finder.findRequiredView(source, R.id.tv_totalPriceTitle_HCA, "field 'tv_totalPriceTitle_HCA'"), R.id.tv_totalPriceTitle_HCA, "field 'tv_totalPriceTitle_HCA'");
    target.tv_totalPrice_HCA = finder.castView(finder.findRequiredView(source, R.id.tv_totalPrice_HCA, "field 'tv_totalPrice_HCA'"), R.id.tv_totalPrice_HCA, "field 'tv_totalPrice_HCA'");
    target.tv_realPayTitle_HCA = finder.castView(finder.findRequiredView(source, R.id.tv_realPayTitle_HCA, "field 'tv_realPayTitle_HCA'"), R.id.tv_realPayTitle_HCA, "field 'tv_realPayTitle_HCA'");
    target.tv_realPay_HCA = finder.castView(finder.findRequiredView(source, R.id.tv_realPay_HCA, "field 'tv_realPay_HCA'"), R.id.tv_realPay_HCA, "field 'tv_realPay_HCA'");
    target.lin_perPrice_ATTAYT = finder.castView(finder.findRequiredView(source, R.id.lin_perPrice_ATTAYT, "field 'lin_perPrice_ATTAYT'"), R.id.lin_perPrice_ATTAYT, "field 'lin_perPrice_ATTAYT'");
    // The save view has no activity field. It is looked up only to attach the click listener and
    // is kept on the unbinder so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_save_ATTAYT, "method 'onClick'");
    unbinder.tv_save_ATTAYTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the save view: the row gets a listener only and is stored for unbind.
    view = finder.findRequiredView(source, R.id.rel_toChooseGoods_ATTAYT, "method 'onClick'");
    unbinder.rel_toChooseGoods_ATTAYTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target together with the three views whose listeners must be removed on unbind.
   */
  protected static class InnerUnbinder<T extends TuiKongAndYaTongActivity> implements Unbinder {
    private T target;

    View lin_backView;

    View tv_save_ATTAYTView;

    View rel_toChooseGoods_ATTAYTView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, because target is set to null once clearing finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Each click listener captures the target activity, so clearing the listeners lets the
      // activity be released after its fields are nulled.
      lin_backView.setOnClickListener(null);
      target.lin_back = null;
      target.tv_goodsName_HCA = null;
      target.tv_countTitle_ATTAYT = null;
      target.tv_count_ATTAYT = null;
      target.tv_perPriceTitle_ATTAYT = null;
      target.tv_perPrice_HCA = null;
      target.tv_totalPriceTitle_HCA = null;
      target.tv_totalPrice_HCA = null;
      target.tv_realPayTitle_HCA = null;
      target.tv_realPay_HCA = null;
      target.lin_perPrice_ATTAYT = null;
      tv_save_ATTAYTView.setOnClickListener(null);
      rel_toChooseGoods_ATTAYTView.setOnClickListener(null);
    }
  }
}
