/*
 * Binds the customer detail activity's annotated fields to views found in the source, one required
 * lookup per field, and sends back-button clicks to the activity's onClick. bind returns an
 * InnerUnbinder that keeps the back-button view, so unbind can detach its listener and null every
 * bound field; unbinding works once per bind.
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

public class BranchCustomerDetailActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerDetailActivity>
implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the back-button view can be stored on it while binding goes
    // on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.content = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // One lookup serves both the field and the click listener, so the same view is cast, stored
    // for unbind and given the listener.
    View view = (View) finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = (LinearLayout) finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.view2131231187 = view;
    // Each click passes the clicked view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smart_refresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.rv_content = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    target.tv_deleteCustomer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deleteCustomer, "field 'tv_deleteCustomer'"), R.id.tv_deleteCustomer, "field 'tv_deleteCustomer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerDetailActivity>
  implements Unbinder {
    private T target;

    /**
     * Keeps the back-button view after the target's field is nulled, so its listener can still be
     * detached.
     */
    View view2131231187;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: non-null after bind and null after the first unbind, so
      // a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // The listener's inner class holds the activity, so it is cleared from the stored view as
      // well as the fields being nulled.
      view2131231187.setOnClickListener(null);
      target.lin_back = null;
      target.smart_refresh = null;
      target.rv_content = null;
      target.tv_deleteCustomer = null;
    }
  }
}
