/*
 * Binds the views of DeliveryActivity's layout to its fields and attaches click handlers that all
 * forward to its onClick. bind looks each view up by id in source and casts it to the field's
 * type. Five views receive debounced click listeners, and those five are kept in an InnerUnbinder.
 * Calling unbind on the returned object removes those listeners and nulls the bound fields, and
 * may be done only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class DeliveryActivity$$ViewBinder<T extends DeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // Debounced listener: rapid repeat taps are dropped, and each accepted tap goes to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.tv_chooseOrderCount_DA, "field 'tv_chooseOrderCount_DA'");
    target.tv_chooseOrderCount_DA = finder.castView(view, R.id.tv_chooseOrderCount_DA, "field 'tv_chooseOrderCount_DA'");
    view = finder.findRequiredView(source, R.id.tv_tongCount_DA, "field 'tv_tongCount_DA'");
    target.tv_tongCount_DA = finder.castView(view, R.id.tv_tongCount_DA, "field 'tv_tongCount_DA'");
    view = finder.findRequiredView(source, R.id.tv_read_stock_DA, "field 'tv_read_stock_DA'");
    target.tv_read_stock_DA = finder.castView(view, R.id.tv_read_stock_DA, "field 'tv_read_stock_DA'");
    view = finder.findRequiredView(source, R.id.tv_deliveryName_DA, "field 'tv_deliveryName_DA'");
    target.tv_deliveryName_DA = finder.castView(view, R.id.tv_deliveryName_DA, "field 'tv_deliveryName_DA'");
    view = finder.findRequiredView(source, R.id.cb_isDeliveryNow, "field 'cb_isDeliveryNow'");
    target.cb_isDeliveryNow = finder.castView(view, R.id.cb_isDeliveryNow, "field 'cb_isDeliveryNow'");
    view = finder.findRequiredView(source, R.id.tv_chooseTime, "field 'tv_chooseTime' and method 'onClick'");
    target.tv_chooseTime = finder.castView(view, R.id.tv_chooseTime, "field 'tv_chooseTime'");
    unbinder.chooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_carName, "field 'et_carName'");
    target.et_carName = finder.castView(view, R.id.et_carName, "field 'et_carName'");
    // This id and the next two get a click handler but no field on the activity, so each view is
    // held only by the unbinder, for later listener removal.
    view = finder.findRequiredView(source, R.id.rel_toChooseDelivery_DA, "method 'onClick'");
    unbinder.toChooseDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_delivety, "method 'onClick'");
    unbinder.confirmDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addBHgoods_DA, "method 'onClick'");
    unbinder.addBHGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply an InnerUnbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus every view given a listener; the view fields are package-private so bind
   * can fill them directly.
   */
  protected static class InnerUnbinder<T extends DeliveryActivity> implements Unbinder {
    private T target;

    View linBackView;

    View chooseTimeView;

    View toChooseDeliveryView;

    View confirmDeliveryView;

    View addBHGoodsView;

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
     * Each listener is cleared through its saved view, because the target fields that held some of
     * these views are nulled here and three of the views never had a field.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.rv_content = null;
      target.tv_chooseOrderCount_DA = null;
      target.tv_tongCount_DA = null;
      target.tv_read_stock_DA = null;
      target.tv_deliveryName_DA = null;
      target.cb_isDeliveryNow = null;
      chooseTimeView.setOnClickListener(null);
      target.tv_chooseTime = null;
      target.et_carName = null;
      toChooseDeliveryView.setOnClickListener(null);
      confirmDeliveryView.setOnClickListener(null);
      addBHGoodsView.setOnClickListener(null);
    }
  }
}
