/*
 * Connects the fragment's view fields to views in its layout and routes two clicks to the
 * fragment's onClick. bind finds each required view by id, casts it to the field's type and stores
 * it on the target. For the select-all image and the delivery button it also keeps the view in the
 * unbinder and installs a click listener. The returned InnerUnbinder later nulls each bound field,
 * removes those two listeners, and can be used only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class OrderListWaitDeliveryFragment$$ViewBinder<T extends OrderListWaitDeliveryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field description is passed so that a missing id fails with a message naming the field,
    // rather than leaving the field null.
    target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    target.cv_order_list_activity = finder.castView(finder.findRequiredView(source, R.id.cv_order_list_activity, "field 'cv_order_list_activity'"), R.id.cv_order_list_activity, "field 'cv_order_list_activity'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    View view;
    view = finder.findRequiredView(source, R.id.img_selectAll_olwdf, "field 'img_selectAll_olwdf' and method 'onClick'");
    target.img_selectAll_olwdf = finder.castView(view, R.id.img_selectAll_olwdf, "field 'img_selectAll_olwdf'");
    // The raw view is kept here so unbind can still remove its listener after the target's field
    // has been nulled.
    unbinder.imgSelectAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not toggle select-all twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_countGoods_olwdf = finder.castView(finder.findRequiredView(source, R.id.tv_countGoods_olwdf, "field 'tv_countGoods_olwdf'"), R.id.tv_countGoods_olwdf, "field 'tv_countGoods_olwdf'");
    view = finder.findRequiredView(source, R.id.tv_toDelivety_order_list, "field 'tv_toDelivety_order_list' and method 'onClick'");
    target.tv_toDelivety_order_list = finder.castView(view, R.id.tv_toDelivety_order_list, "field 'tv_toDelivety_order_list'");
    unbinder.toDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OrderListWaitDeliveryFragment> implements Unbinder {
    private T target;

    View imgSelectAllView;

    View toDeliveryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag: after the first unbind it is null, so a second call
      // throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed along with the fields, so the fragment stops receiving clicks from
     * views it has released.
     */
    protected void unbind(T target) {
      target.rv_content = null;
      target.cv_order_list_activity = null;
      target.smart_refresh = null;
      imgSelectAllView.setOnClickListener(null);
      target.img_selectAll_olwdf = null;
      target.tv_countGoods_olwdf = null;
      toDeliveryView.setOnClickListener(null);
      target.tv_toDelivety_order_list = null;
    }
  }
}
