/*
 * Binds the views of ChangeCustomerInfoActivity's layout into its fields and connects two of them
 * to the activity's onClick. The unbinder it returns reverses that work. bind looks up each id in
 * source, casts the view to the field's type and assigns it. The back row and the group selector
 * also get debouncing click listeners that forward to target.onClick, and those two views are kept
 * in InnerUnbinder so their listeners can be removed later. unbind may run only once: it nulls
 * every field that bind set and clears both listeners.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class ChangeCustomerInfoActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChangeCustomerInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the two click-target views can be recorded in it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // content stays a plain View, so it needs no cast; findRequiredView fails with the quoted
    // field description if the id is missing from source.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Kept here so unbind can detach the listener even after target.lin_back has been nulled.
    unbinder.linBackView = view;
    // Forwards to the activity's shared onClick, which tells clicks apart by view id; the
    // debouncing base drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_customerName_change_customer_info = finder.castView(finder.findRequiredView(source, R.id.ed_customerName_change_customer_info, "field 'ed_customerName_change_customer_info'"), R.id.ed_customerName_change_customer_info, "field 'ed_customerName_change_customer_info'");
    target.ed_customerRemark_change_customer_info = finder.castView(finder.findRequiredView(source, R.id.ed_customerRemark_change_customer_info, "field 'ed_customerRemark_change_customer_info'"), R.id.ed_customerRemark_change_customer_info, "field 'ed_customerRemark_change_customer_info'");
    target.ed_customerPhone_change_customer_info = finder.castView(finder.findRequiredView(source, R.id.ed_customerPhone_change_customer_info, "field 'ed_customerPhone_change_customer_info'"), R.id.ed_customerPhone_change_customer_info, "field 'ed_customerPhone_change_customer_info'");
    target.tv_chooseSSQ_change_customer_info = finder.castView(finder.findRequiredView(source, R.id.tv_chooseSSQ_change_customer_info, "field 'tv_chooseSSQ_change_customer_info'"), R.id.tv_chooseSSQ_change_customer_info, "field 'tv_chooseSSQ_change_customer_info'");
    target.ed_customerAddressDetail_change_customer_info = finder.castView(finder.findRequiredView(source, R.id.ed_customerAddressDetail_change_customer_info, "field 'ed_customerAddressDetail_change_customer_info'"), R.id.ed_customerAddressDetail_change_customer_info, "field 'ed_customerAddressDetail_change_customer_info'");
    target.ed_customerNo_change_customer_info = finder.castView(finder.findRequiredView(source, R.id.ed_customerNo_change_customer_info, "field 'ed_customerNo_change_customer_info'"), R.id.ed_customerNo_change_customer_info, "field 'ed_customerNo_change_customer_info'");
    target.btn_save_change_customer_info = finder.castView(finder.findRequiredView(source, R.id.btn_save_change_customer_info, "field 'btn_save_change_customer_info'"), R.id.btn_save_change_customer_info, "field 'btn_save_change_customer_info'");
    // Second click target: the group selector TextView, whose taps reach the same onClick as
    // lin_back.
    view = finder.findRequiredView(source, R.id.ed_customerGroupInfo_new_order_customer, "field 'ed_customerGroupInfo_new_order_customer' and method 'onClick'");
    target.ed_customerGroupInfo_new_order_customer = finder.castView(view, R.id.ed_customerGroupInfo_new_order_customer, "field 'ed_customerGroupInfo_new_order_customer'");
    unbinder.customerGroupInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sc_bottom_view = finder.castView(finder.findRequiredView(source, R.id.sc_bottom_view, "field 'sc_bottom_view'"), R.id.sc_bottom_view, "field 'sc_bottom_view'");
    // The caller keeps this unbinder and calls unbind when the activity's views are released.
    return unbinder;
  }

  /**
   * A separate factory method, so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two views that carry listeners; target becomes null after the first
   * unbind.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChangeCustomerInfoActivity> implements Unbinder {
    private T target;

    View linBackView;

    View customerGroupInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching a released target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind: every field that bind set is nulled, and removing the two listeners drops the
     * views' references back to the target.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.ed_customerName_change_customer_info = null;
      target.ed_customerRemark_change_customer_info = null;
      target.ed_customerPhone_change_customer_info = null;
      target.tv_chooseSSQ_change_customer_info = null;
      target.ed_customerAddressDetail_change_customer_info = null;
      target.ed_customerNo_change_customer_info = null;
      target.btn_save_change_customer_info = null;
      customerGroupInfoView.setOnClickListener(null);
      target.ed_customerGroupInfo_new_order_customer = null;
      target.sc_bottom_view = null;
    }
  }
}
