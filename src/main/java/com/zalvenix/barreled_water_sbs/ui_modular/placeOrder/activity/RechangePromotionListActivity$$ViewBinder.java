/*
 * Connects the views of RechangePromotionListActivity's layout to its fields and sends clicks on
 * the back bar to its onClick method. bind looks up each required view by id and casts it into the
 * matching target field. It also passes the back view to an InnerUnbinder so that the listener can
 * be removed later. Calling unbind on the returned object nulls every bound field and removes that
 * listener, and it can succeed only once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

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

public class RechangePromotionListActivity$$ViewBinder<T extends RechangePromotionListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so that the back view can be stored in it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    // The description string is what findRequiredView reports when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RechangePromotionListActivity> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind can remove the click listener after the target's own field has been
     * nulled.
     */
    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      target.rv_content = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.smart_refresh = null;
    }
  }
}
