/*
 * Binds DeliveryTabFragment's view fields to views in its layout and sends taps on three filter
 * labels to the fragment's onClick. The unbinder returned by bind reverses this binding. bind
 * looks up each required view by id, casts it and assigns it to the target. For the three
 * clickable views it also keeps the view on the unbinder, so the listener can be removed later
 * without reading the target's fields. Unbinding clears those listeners, nulls every field that
 * bind set and then drops the target, so it can run only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class DeliveryTabFragment$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.fragment.DeliveryTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.rv_content = finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    target.cv_order_list_activity = finder.castView((View) finder.findRequiredView(source, R.id.cv_order_list_activity, "field 'cv_order_list_activity'"), R.id.cv_order_list_activity, "field 'cv_order_list_activity'");
    target.smart_refresh = finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    // findRequiredView fails with this description if the id is absent from the layout. The result
    // is held in the local view because it is used three times: for the field, for the unbinder
    // and for the listener.
    view = finder.findRequiredView(source, R.id.tv_order_state_fwl, "field 'tv_order_state_fwl' and method 'onClick'");
    target.tv_order_state_fwl = finder.castView(view, R.id.tv_order_state_fwl, "field 'tv_order_state_fwl'");
    unbinder.viewOrderState = view;
    // The debouncing listener drops taps that come too close together. All three listeners call
    // the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_peisongyuan_fwl, "field 'tv_peisongyuan_fwl' and method 'onClick'");
    target.tv_peisongyuan_fwl = finder.castView(view, R.id.tv_peisongyuan_fwl, "field 'tv_peisongyuan_fwl'");
    unbinder.viewPeisongyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_fwl, "field 'tv_time_fwl' and method 'onClick'");
    target.tv_time_fwl = finder.castView(view, R.id.tv_time_fwl, "field 'tv_time_fwl'");
    unbinder.viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_showCondition_DTF = finder.castView((View) finder.findRequiredView(source, R.id.lin_showCondition_DTF, "field 'lin_showCondition_DTF'"), R.id.lin_showCondition_DTF, "field 'lin_showCondition_DTF'");
    target.rel_chooseDelivery_DA = finder.castView((View) finder.findRequiredView(source, R.id.rel_chooseDelivery_DA, "field 'rel_chooseDelivery_DA'"), R.id.rel_chooseDelivery_DA, "field 'rel_chooseDelivery_DA'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.fragment.DeliveryTabFragment> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can remove the click listener set on this view.
     */
    View viewOrderState;

    View viewPeisongyuan;

    View viewTime;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the three listeners through the views stored on this unbinder, then nulls every
     * field that bind assigned on the target.
     */
    protected void unbind(T target) {
      target.rv_content = null;
      target.cv_order_list_activity = null;
      target.smart_refresh = null;
      viewOrderState.setOnClickListener(null);
      target.tv_order_state_fwl = null;
      viewPeisongyuan.setOnClickListener(null);
      target.tv_peisongyuan_fwl = null;
      viewTime.setOnClickListener(null);
      target.tv_time_fwl = null;
      target.lin_showCondition_DTF = null;
      target.rel_chooseDelivery_DA = null;
    }
  }
}
