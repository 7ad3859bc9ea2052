/*
 * Binds the cash receiver statistic screen's list, refresh layout and back button into the
 * activity, and returns an unbinder that reverses this. bind finds each required view by id, casts
 * it into the matching activity field, and routes back-button clicks through a debouncing listener
 * to the activity's onClick. The unbinder keeps the back-button view so it can detach that
 * listener later. unbind runs once: it clears the stored target, so a second call throws.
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

public class CashReceiverStatisticActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverStatisticActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.recy_cash_receiver_statistic, "field 'recy_cash_receiver_statistic'");
    target.recy_cash_receiver_statistic = finder.castView(view, R.id.recy_cash_receiver_statistic, "field 'recy_cash_receiver_statistic'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    // Kept on the unbinder because the activity holds no field for this view, and unbind needs it
    // to remove the click listener.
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

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverStatisticActivity> implements Unbinder {
    private T target;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recy_cash_receiver_statistic = null;
      target.smart_refresh = null;

      imageBackView.setOnClickListener(null);
    }
  }
}
