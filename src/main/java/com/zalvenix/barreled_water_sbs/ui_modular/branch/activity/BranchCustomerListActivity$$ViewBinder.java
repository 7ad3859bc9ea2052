/*
 * Looks up each view the customer-list activity needs from the bound source and writes it into the
 * activity's fields, casting where the field type needs it. It also puts a debounced click
 * listener on the back view that forwards to the activity's onClick. bind returns an InnerUnbinder
 * that keeps the back view so its listener can be detached later. Every lookup is required, so a
 * layout lacking any of these ids fails at bind time instead of leaving a field null. Unbinding is
 * allowed once per bind; a second call throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class BranchCustomerListActivity$$ViewBinder<T extends BranchCustomerListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // content is held as a plain View, so it needs no cast; the other fields go through castView
    // to match their declared types.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // The back view is kept on the unbinder because unbind nulls the activity's field but still
    // has to reach the view to remove its listener.
    unbinder.view2131231187 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.tv_customerNum_BCL, "field 'tv_customerNum_BCL'");
    target.tv_customerNum_BCL = finder.castView(view, R.id.tv_customerNum_BCL, "field 'tv_customerNum_BCL'");
    view = finder.findRequiredView(source, R.id.tv_qianzaicustomerNum_BCL, "field 'tv_qianzaicustomerNum_BCL'");
    target.tv_qianzaicustomerNum_BCL = finder.castView(view, R.id.tv_qianzaicustomerNum_BCL, "field 'tv_qianzaicustomerNum_BCL'");
    view = finder.findRequiredView(source, R.id.tv_7CreatecustomerNum_BCL, "field 'tv_7CreatecustomerNum_BCL'");
    target.tv_7CreatecustomerNum_BCL = finder.castView(view, R.id.tv_7CreatecustomerNum_BCL, "field 'tv_7CreatecustomerNum_BCL'");
    view = finder.findRequiredView(source, R.id.tv_30CreatecustomerNum_BCL, "field 'tv_30CreatecustomerNum_BCL'");
    target.tv_30CreatecustomerNum_BCL = finder.castView(view, R.id.tv_30CreatecustomerNum_BCL, "field 'tv_30CreatecustomerNum_BCL'");
    view = finder.findRequiredView(source, R.id.ed_searchCustomer, "field 'ed_searchCustomer'");
    target.ed_searchCustomer = finder.castView(view, R.id.ed_searchCustomer, "field 'ed_searchCustomer'");
    return unbinder;
  }

  /**
   * Being protected, this lets a subclass binder return its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only between bind and unbind; the null target afterwards marks the bindings
   * as cleared.
   */
  protected static class InnerUnbinder<T extends BranchCustomerListActivity> implements Unbinder {
    private T target;

    View view2131231187;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a repeated unbind, which would otherwise null fields on an activity that
      // may already be rebound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Uses the unbinder's own reference to the back view, so the listener comes off even if the
      // activity's lin_back field was reassigned.
      view2131231187.setOnClickListener(null);
      target.lin_back = null;
      target.rv_content = null;
      target.smart_refresh = null;
      target.tv_customerNum_BCL = null;
      target.tv_qianzaicustomerNum_BCL = null;
      target.tv_7CreatecustomerNum_BCL = null;
      target.tv_30CreatecustomerNum_BCL = null;
      target.ed_searchCustomer = null;
    }
  }
}
