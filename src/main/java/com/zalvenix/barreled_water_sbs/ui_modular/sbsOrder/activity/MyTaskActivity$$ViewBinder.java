/*
 * Binds the MyTaskActivity layout's four views into its fields and sends clicks on the back image
 * to onClick. It returns an InnerUnbinder, which nulls those fields and detaches the click
 * listener. A second unbind throws IllegalStateException because the unbinder's target is already
 * cleared.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class MyTaskActivity$$ViewBinder<T extends MyTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tl_mta = finder.castView(finder.findRequiredView(source, R.id.tl_mta, "field 'tl_mta'"), R.id.tl_mta, "field 'tl_mta'");
    target.recy_mta = finder.castView(finder.findRequiredView(source, R.id.recy_mta, "field 'recy_mta'"), R.id.recy_mta, "field 'recy_mta'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    // The back image is bound only for its click, so the unbinder keeps the sole reference used to
    // remove the listener.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.viewImageBack = view;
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

  protected static class InnerUnbinder<T extends MyTaskActivity> implements Unbinder {
    private T target;

    View viewImageBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is rejected, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.space = null;
      target.tl_mta = null;
      target.recy_mta = null;
      target.smart_refresh = null;
      // The listener is removed through the view stored in the unbinder, since no activity field
      // refers to it.
      viewImageBack.setOnClickListener(null);
    }
  }
}
