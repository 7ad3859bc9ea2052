/*
 * Finds the cash payment screen's views in the source by id, casts each into the matching field of
 * the activity, and hooks click listeners on the back image, the submit text and the sort text
 * that all forward to the activity's single onClick. bind fills the unbinder as it goes, keeping
 * the three clickable views. The unbinder's unbind later detaches those listeners and nulls the
 * activity's view fields. It must run at most once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class CashPaymentActivity$$ViewBinder<T extends CashPaymentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; subclasses may override createUnbinder to return their own type.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tv_neverPostMoney_cpa = finder.castView(finder.findRequiredView(source, R.id.tv_neverPostMoney_cpa, "field 'tv_neverPostMoney_cpa'"), R.id.tv_neverPostMoney_cpa, "field 'tv_neverPostMoney_cpa'");
    target.tv_postTimeBefore_cpa = finder.castView(finder.findRequiredView(source, R.id.tv_postTimeBefore_cpa, "field 'tv_postTimeBefore_cpa'"), R.id.tv_postTimeBefore_cpa, "field 'tv_postTimeBefore_cpa'");
    // The view is held in a local because it is used three ways: cast into the field, stored on
    // the unbinder, and given the click listener.
    view = finder.findRequiredView(source, R.id.tv_confrimToPostData_cpa, "field 'tv_confrimToPostData_cpa' and method 'onClick'");
    target.tv_confrimToPostData_cpa = finder.castView(view, R.id.tv_confrimToPostData_cpa, "field 'tv_confrimToPostData_cpa'");
    unbinder.confrimToPostDataView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap on submit reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_chooseSort_cpa = finder.castView(finder.findRequiredView(source, R.id.lin_chooseSort_cpa, "field 'lin_chooseSort_cpa'"), R.id.lin_chooseSort_cpa, "field 'lin_chooseSort_cpa'");
    view = finder.findRequiredView(source, R.id.tv_sortMsg_cpa, "field 'tv_sortMsg_cpa' and method 'onClick'");
    target.tv_sortMsg_cpa = finder.castView(view, R.id.tv_sortMsg_cpa, "field 'tv_sortMsg_cpa'");
    unbinder.sortMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy_cpa = finder.castView(finder.findRequiredView(source, R.id.recy_cpa, "field 'recy_cpa'"), R.id.recy_cpa, "field 'recy_cpa'");
    // The back image gets no field on the activity; only the unbinder keeps a reference, which
    // unbind needs to clear its listener.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind. The three View fields are set during bind and are what
   * unbind detaches listeners from.
   */
  protected static class InnerUnbinder<T extends CashPaymentActivity> implements Unbinder {
    private T target;

    View imageBackView;

    View confrimToPostDataView;

    View sortMsgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw instead of touching views
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the activity's fields, since the
     * back image has no field there.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_neverPostMoney_cpa = null;
      target.tv_postTimeBefore_cpa = null;
      confrimToPostDataView.setOnClickListener(null);
      target.tv_confrimToPostData_cpa = null;
      target.lin_chooseSort_cpa = null;
      sortMsgView.setOnClickListener(null);
      target.tv_sortMsg_cpa = null;
      target.recy_cpa = null;
      imageBackView.setOnClickListener(null);
    }
  }
}
