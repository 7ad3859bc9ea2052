/*
 * Binds the activity's views to its fields with ButterKnife and routes taps on four of them to the
 * activity's single onClick handler. bind looks up each view by resource id through
 * findRequiredView, casts it to the field's type and, for the clickable views, stores it on the
 * returned unbinder before attaching a debouncing listener that calls target.onClick. The unbinder
 * reverses this once: it removes those listeners, nulls every bound field and then drops its
 * target, so a second unbind throws.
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

public class DeliveryOrderDetailActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as it
    // is bound; unbind needs those references to remove listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_remoreOrder_ADOD, "field 'tv_remoreOrder_ADOD' and method 'onClick'");
    target.tv_remoreOrder_ADOD = finder.castView(view, R.id.tv_remoreOrder_ADOD, "field 'tv_remoreOrder_ADOD'");
    unbinder.tvRemoreOrderView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endCart_ADOD, "field 'tv_endCart_ADOD' and method 'onClick'");
    target.tv_endCart_ADOD = finder.castView(view, R.id.tv_endCart_ADOD, "field 'tv_endCart_ADOD'");
    unbinder.tvEndCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addOrder_ADOD, "field 'tv_addOrder_ADOD' and method 'onClick'");
    target.tv_addOrder_ADOD = finder.castView(view, R.id.tv_addOrder_ADOD, "field 'tv_addOrder_ADOD'");
    unbinder.tvAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cv_order_list_activity and the views after it get no listener, so the unbinder keeps no
    // reference to them; nulling the field is enough.
    view = finder.findRequiredView(source, R.id.cv_order_list_activity, "field 'cv_order_list_activity'");
    target.cv_order_list_activity = finder.castView(view, R.id.cv_order_list_activity, "field 'cv_order_list_activity'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deliveryname_deliveryOrderList, "field 'tv_deliveryname_deliveryOrderList'");
    target.tv_deliveryname_deliveryOrderList = finder.castView(view, R.id.tv_deliveryname_deliveryOrderList, "field 'tv_deliveryname_deliveryOrderList'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can return an unbinder that also clears bindings of its
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus only the views that carry click listeners, because those listeners must
   * be detached from the view objects themselves.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryOrderDetailActivity> implements Unbinder {
    private T target;

    View tvRemoreOrderView;

    View tvEndCartView;

    View tvAddOrderView;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call fails here instead of reaching
      // the null target's fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Listeners are removed through the stored views rather than the target's fields, since the
      // fields are set to null in this same pass.
      tvRemoreOrderView.setOnClickListener(null);
      target.tv_remoreOrder_ADOD = null;
      tvEndCartView.setOnClickListener(null);
      target.tv_endCart_ADOD = null;
      tvAddOrderView.setOnClickListener(null);
      target.tv_addOrder_ADOD = null;
      target.cv_order_list_activity = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.tv_deliveryname_deliveryOrderList = null;
      target.smart_refresh = null;
      target.rv_content = null;
    }
  }
}
