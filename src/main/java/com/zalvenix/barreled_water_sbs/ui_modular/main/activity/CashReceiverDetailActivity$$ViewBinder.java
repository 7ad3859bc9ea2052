/*
 * Binds the receiver detail screen's list and refresh layout to the activity's fields and forwards
 * clicks on the back image to its onClick through a debouncing listener. bind returns an unbinder
 * that keeps the back image view so that unbind can remove its listener and null both fields.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class CashReceiverDetailActivity$$ViewBinder<T extends CashReceiverDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.recy_cash_receiver_detail = finder.castView(finder.findRequiredView(source, R.id.recy_cash_receiver_detail, "field 'recy_cash_receiver_detail'"), R.id.recy_cash_receiver_detail, "field 'recy_cash_receiver_detail'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    // The back image is bound only for its click, so its view lives on the unbinder rather than
    // the activity.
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

  protected static class InnerUnbinder<T extends CashReceiverDetailActivity> implements Unbinder {
    private T target;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recy_cash_receiver_detail = null;
      target.smart_refresh = null;
      imageBackView.setOnClickListener(null);
    }
  }
}
