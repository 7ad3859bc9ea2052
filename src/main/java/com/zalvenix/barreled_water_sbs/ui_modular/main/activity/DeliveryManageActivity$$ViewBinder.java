/*
 * Binds DeliveryManageActivity's views and click handling. bind looks up each required view by id
 * and casts it into the activity's matching field. For the five clickable views (today, this
 * month, custom range, worker selector and the back image) it also attaches a debounced listener
 * that forwards to target.onClick. The returned InnerUnbinder keeps those five views so that
 * unbind can detach their listeners after clearing the activity's fields. unbind may run only once
 * per binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

/**
 * T is bounded to DeliveryManageActivity so that the fields and the onClick method used below can
 * be reached on the target.
 */
public class DeliveryManageActivity$$ViewBinder<T extends DeliveryManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // found. createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // When the id is absent from the layout, findRequiredView fails with an error that names this
    // description, so binding stops here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_showTodayData_dma, "field 'tv_showTodayData_dma' and method 'onClick'");
    target.tv_showTodayData_dma = finder.castView(view, R.id.tv_showTodayData_dma, "field 'tv_showTodayData_dma'");
    // The view is kept so that InnerUnbinder.unbind can clear this listener later.
    unbinder.showTodayDataView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only gets a field. It has no click listener, so the unbinder does not track it.
    target.tv_showDeliveryName_dma = finder.castView(finder.findRequiredView(source, R.id.tv_showDeliveryName_dma, "field 'tv_showDeliveryName_dma'"), R.id.tv_showDeliveryName_dma, "field 'tv_showDeliveryName_dma'");
    view = finder.findRequiredView(source, R.id.tv_showThisMonthData_dma, "field 'tv_showThisMonthData_dma' and method 'onClick'");
    target.tv_showThisMonthData_dma = finder.castView(view, R.id.tv_showThisMonthData_dma, "field 'tv_showThisMonthData_dma'");
    unbinder.showThisMonthDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showCustomerData_dma, "field 'tv_showCustomerData_dma' and method 'onClick'");
    target.tv_showCustomerData_dma = finder.castView(view, R.id.tv_showCustomerData_dma, "field 'tv_showCustomerData_dma'");
    unbinder.showCustomerDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three indicator views only display state. changeUiAndPostData toggles their visibility
    // to mark the active range.
    target.tv_indicator1_dma = finder.castView(finder.findRequiredView(source, R.id.tv_indicator1_dma, "field 'tv_indicator1_dma'"), R.id.tv_indicator1_dma, "field 'tv_indicator1_dma'");
    target.tv_indicator2_dma = finder.castView(finder.findRequiredView(source, R.id.tv_indicator2_dma, "field 'tv_indicator2_dma'"), R.id.tv_indicator2_dma, "field 'tv_indicator2_dma'");
    target.tv_indicator3_dma = finder.castView(finder.findRequiredView(source, R.id.tv_indicator3_dma, "field 'tv_indicator3_dma'"), R.id.tv_indicator3_dma, "field 'tv_indicator3_dma'");
    view = finder.findRequiredView(source, R.id.tv_chooseDelivery_dma, "field 'tv_chooseDelivery_dma' and method 'onClick'");
    target.tv_chooseDelivery_dma = finder.castView(view, R.id.tv_chooseDelivery_dma, "field 'tv_chooseDelivery_dma'");
    unbinder.chooseDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy_dma = finder.castView(finder.findRequiredView(source, R.id.recy_dma, "field 'recy_dma'"), R.id.recy_dma, "field 'recy_dma'");
    target.lin_addDescItem_dma = finder.castView(finder.findRequiredView(source, R.id.lin_addDescItem_dma, "field 'lin_addDescItem_dma'"), R.id.lin_addDescItem_dma, "field 'lin_addDescItem_dma'");
    // The back image is bound only for its click. It sets no field on the target and is tracked on
    // the unbinder instead.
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

  /**
   * Holds the target until unbind runs. A null target doubles as the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends DeliveryManageActivity> implements Unbinder {
    private T target;

    View imageBackView;

    View showTodayDataView;

    View showThisMonthDataView;

    View showCustomerDataView;

    View chooseDeliveryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of repeating the work, because the target reference has
      // already been dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set on the activity and detaches all five click listeners
     * recorded during bind.
     */
    protected void unbind(T target) {
      showTodayDataView.setOnClickListener(null);
      target.tv_showTodayData_dma = null;
      target.tv_showDeliveryName_dma = null;
      showThisMonthDataView.setOnClickListener(null);
      target.tv_showThisMonthData_dma = null;
      showCustomerDataView.setOnClickListener(null);
      target.tv_showCustomerData_dma = null;
      target.tv_indicator1_dma = null;
      target.tv_indicator2_dma = null;
      target.tv_indicator3_dma = null;
      chooseDeliveryView.setOnClickListener(null);
      target.tv_chooseDelivery_dma = null;
      target.recy_dma = null;
      target.lin_addDescItem_dma = null;
      imageBackView.setOnClickListener(null);
    }
  }
}
