/*
 * Binds DeliveryManageProductListActivity. bind casts the required list view and
 * SmartRefreshLayout into the activity's fields, and it attaches a debounced click listener to the
 * back image that forwards to onClick. The returned InnerUnbinder keeps that image so that unbind
 * can detach its listener after nulling both fields. A second unbind throws.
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

public class DeliveryManageProductListActivity$$ViewBinder<T extends DeliveryManageProductListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // When the id is missing, findRequiredView raises an error naming this field, so binding fails
    // instead of leaving a null field.
    target.recy_dmpa = finder.castView(finder.findRequiredView(source, R.id.recy_dmpa, "field 'recy_dmpa'"), R.id.recy_dmpa, "field 'recy_dmpa'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    View view;
    // image_back is bound only for its click. It sets no target field and is tracked on the
    // unbinder instead.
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeliveryManageProductListActivity> implements Unbinder {
    private T target;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls both fields that bind set, then detaches the back image listener recorded during bind.
     */
    protected void unbind(T target) {
      target.recy_dmpa = null;
      target.smart_refresh = null;
      imageBackView.setOnClickListener(null);
    }
  }
}
