/*
 * Looks up the views of ChooseDeliverierActivity in a layout source, stores them in the activity's
 * fields, and routes clicks on the back row to the activity's onClick. It returns an Unbinder that
 * later clears those fields and removes the click listener. Each lookup uses findRequiredView, so
 * bind needs a layout that holds every listed id. The Unbinder may be used once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class ChooseDeliverierActivity$$ViewBinder<T extends ChooseDeliverierActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps its own reference to the back view, so unbind can remove the listener
    // without reading target.lin_back.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // Clicks reach target.onClick through ButterKnife's debouncing listener, so a second tap that
    // lands while the first is still being handled is ignored rather than calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseDeliverierActivity> implements Unbinder {
    private T target;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind, after the first has set target to null, is rejected with an exception, so
      // each bind pairs with at most one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Removing the listener drops the anonymous listener's hold on the activity, which would
      // otherwise outlast the cleared fields.
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.smart_refresh = null;
      target.rv_content = null;
    }
  }
}
