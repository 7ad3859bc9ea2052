/*
 * Binds BranchSalemanListActivity's title bar, list and refresh layout to its fields and routes
 * back-button clicks to its onClick, returning an Unbinder that reverses the binding. Every view
 * is required, so a layout missing any of these ids makes bind throw. lin_back is the only click
 * target, so InnerUnbinder keeps just that view in order to remove its listener on unbind, which
 * may be called only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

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

public class BranchSalemanListActivity$$ViewBinder<T extends BranchSalemanListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv_content and smart_refresh are cast to RecyclerView and SmartRefreshLayout; a view of
    // another type under these ids fails in castView, which reports the quoted field name.
    target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BranchSalemanListActivity> implements Unbinder {
    private T target;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the five fields set in bind and clears the back button's listener; relies on bind
     * having recorded linBackView.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.rv_content = null;
      target.smart_refresh = null;
    }
  }
}
