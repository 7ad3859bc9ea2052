/*
 * Looks up each view the activity's layout must contain by its id, casts it to the type of the
 * matching activity field and stores it there. It also gives the five clickable views a debounced
 * click listener that forwards every click to the activity's single onClick method. bind returns
 * an InnerUnbinder that remembers those five views, so a later unbind can remove their listeners
 * and null the fields. A second unbind call fails.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class ChooseNewOrderCustomerActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseNewOrderCustomerActivity> implements ViewBinder<T> {
  /**
   * 实现DebouncingOnClickListener主要是去做一些防抖动的处理代码
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; subclasses can override createUnbinder to supply their own unbinder
    // type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is absent
    // from the source, so a layout missing any of these views stops binding here rather than
    // leaving a null field.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.bottom_view_choose_new = finder.findRequiredView(source, R.id.bottom_view_choose_new, "field 'bottom_view_choose_new'");
    // castView checks the found view against the field's declared type, here TextView, and reports
    // the same description if it does not match.
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // The view is kept on the unbinder as well as on the target because unbind clears the listener
    // through this reference, not through the target field.
    unbinder.linBackView = view;
    // The listener passes the clicked view along, so onClick can switch on its id to tell the five
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_toChooseCustomer_choose_new, "field 'img_toChooseCustomer_choose_new' and method 'onClick'");
    target.img_toChooseCustomer_choose_new = finder.castView(view, R.id.img_toChooseCustomer_choose_new, "field 'img_toChooseCustomer_choose_new'");
    unbinder.imgToChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_customer_name_new_order_customer = finder.castView(finder.findRequiredView(source, R.id.ed_customer_name_new_order_customer, "field 'ed_customer_name_new_order_customer'"), R.id.ed_customer_name_new_order_customer, "field 'ed_customer_name_new_order_customer'");
    target.ed_customer_remark_new_order_customer = finder.castView(finder.findRequiredView(source, R.id.ed_customer_remark_new_order_customer, "field 'ed_customer_remark_new_order_customer'"), R.id.ed_customer_remark_new_order_customer, "field 'ed_customer_remark_new_order_customer'");
    target.ed_customer_phone_new_order_customer = finder.castView(finder.findRequiredView(source, R.id.ed_customer_phone_new_order_customer, "field 'ed_customer_phone_new_order_customer'"), R.id.ed_customer_phone_new_order_customer, "field 'ed_customer_phone_new_order_customer'");
    view = finder.findRequiredView(source, R.id.ed_customer_address1_new_order_customer, "field 'ed_customer_address1_new_order_customer' and method 'onClick'");
    target.ed_customer_address1_new_order_customer = finder.castView(view, R.id.ed_customer_address1_new_order_customer, "field 'ed_customer_address1_new_order_customer'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_customer_address_detail_new_order_customer = finder.castView(finder.findRequiredView(source, R.id.ed_customer_address_detail_new_order_customer, "field 'ed_customer_address_detail_new_order_customer'"), R.id.ed_customer_address_detail_new_order_customer, "field 'ed_customer_address_detail_new_order_customer'");
    target.ed_customer_no_new_order_customer = finder.castView(finder.findRequiredView(source, R.id.ed_customer_no_new_order_customer, "field 'ed_customer_no_new_order_customer'"), R.id.ed_customer_no_new_order_customer, "field 'ed_customer_no_new_order_customer'");
    view = finder.findRequiredView(source, R.id.ed_customerGroupInfo_new_order_customer, "field 'ed_customerGroupInfo_new_order_customer' and method 'onClick'");
    target.ed_customerGroupInfo_new_order_customer = finder.castView(view, R.id.ed_customerGroupInfo_new_order_customer, "field 'ed_customerGroupInfo_new_order_customer'");
    unbinder.groupInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The create button has a click handler but no field on the activity, so the unbinder
    // reference is the only place this view is kept.
    view = finder.findRequiredView(source, R.id.btn_createCustomer, "method 'onClick'");
    unbinder.createCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseNewOrderCustomerActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private T target;

    View linBackView;

    View imgToChooseView;

    View addressView;

    View groupInfoView;

    View createCustomerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws instead of repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing each listener drops the anonymous listener that refers back to the target activity,
     * and nulling the fields stops the activity holding the views; being protected, subclasses can
     * extend this cleanup.
     */
    protected void unbind(T target) {
      target.content = null;
      target.bottom_view_choose_new = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      imgToChooseView.setOnClickListener(null);
      target.img_toChooseCustomer_choose_new = null;
      target.ed_customer_name_new_order_customer = null;
      target.ed_customer_remark_new_order_customer = null;
      target.ed_customer_phone_new_order_customer = null;
      addressView.setOnClickListener(null);
      target.ed_customer_address1_new_order_customer = null;
      target.ed_customer_address_detail_new_order_customer = null;
      target.ed_customer_no_new_order_customer = null;
      groupInfoView.setOnClickListener(null);
      target.ed_customerGroupInfo_new_order_customer = null;
      createCustomerView.setOnClickListener(null);
    }
  }
}
