/*
 * Connects the confirm-order screen's layout views to the activity's fields, sends clicks on three
 * of them to the activity's onClick, and undoes all of it later. bind looks up each view by id in
 * source through the Finder, casts it to the field's type and stores it on the target. For the
 * three clickable views it also keeps the View on the InnerUnbinder so their listeners can be
 * removed. The returned Unbinder holds the target until unbind, which nulls the fields, detaches
 * the listeners and then drops the target, so only the first unbind call succeeds.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class ConfrimCustomerPlaceOrderActivity$$ViewBinder<T extends ConfrimCustomerPlaceOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure; content stays a plain View, so it needs no cast.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    View view2;
    // The description names both the field and the onClick method, because this one view serves
    // both bindings.
    view2 = finder.findRequiredView(source, R.id.img_toChangeCustomerInfo, "field 'img_toChangeCustomerInfo' and method 'onClick'");
    target.img_toChangeCustomerInfo = finder.castView(view2, R.id.img_toChangeCustomerInfo, "field 'img_toChangeCustomerInfo'");
    // Kept apart from the target field so unbind can still reach the view to clear its listener.
    unbinder.changeCustomerInfoView = view2;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        // All three listeners call the same target.onClick, which tells the views apart by their
        // id.
        target.onClick(clickedView);
      }
    });
    target.lin_addGoodsDetail_confirm_customer_order = finder.castView(finder.findRequiredView(source, R.id.lin_addGoodsDetail_confirm_customer_order, "field 'lin_addGoodsDetail_confirm_customer_order'"), R.id.lin_addGoodsDetail_confirm_customer_order, "field 'lin_addGoodsDetail_confirm_customer_order'");
    target.tv_customerName_comfirm_order = finder.castView(finder.findRequiredView(source, R.id.tv_customerName_comfirm_order, "field 'tv_customerName_comfirm_order'"), R.id.tv_customerName_comfirm_order, "field 'tv_customerName_comfirm_order'");
    target.tv_customerAddress_comfirm_order = finder.castView(finder.findRequiredView(source, R.id.tv_customerAddress_comfirm_order, "field 'tv_customerAddress_comfirm_order'"), R.id.tv_customerAddress_comfirm_order, "field 'tv_customerAddress_comfirm_order'");
    View view3;
    view3 = finder.findRequiredView(source, R.id.tv_customerOrderSave_comfirm_order, "field 'tv_customerOrderSave_comfirm_order' and method 'onClick'");
    target.tv_customerOrderSave_comfirm_order = finder.castView(view3, R.id.tv_customerOrderSave_comfirm_order, "field 'tv_customerOrderSave_comfirm_order'");
    unbinder.saveOrderView = view3;
    view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    target.ed_customerRemard_comfirm_order = finder.castView(finder.findRequiredView(source, R.id.ed_customerRemard_comfirm_order, "field 'ed_customerRemard_comfirm_order'"), R.id.ed_customerRemard_comfirm_order, "field 'ed_customerRemard_comfirm_order'");
    target.tv_goodsTotalPrice_comfirm_order = finder.castView(finder.findRequiredView(source, R.id.tv_goodsTotalPrice_comfirm_order, "field 'tv_goodsTotalPrice_comfirm_order'"), R.id.tv_goodsTotalPrice_comfirm_order, "field 'tv_goodsTotalPrice_comfirm_order'");
    target.tv_duePrice_comfirm_order = finder.castView(finder.findRequiredView(source, R.id.tv_duePrice_comfirm_order, "field 'tv_duePrice_comfirm_order'"), R.id.tv_duePrice_comfirm_order, "field 'tv_duePrice_comfirm_order'");
    target.tv_showUseTickets = finder.castView(finder.findRequiredView(source, R.id.tv_showUseTickets, "field 'tv_showUseTickets'"), R.id.tv_showUseTickets, "field 'tv_showUseTickets'");
    // view2 is reused here; lin_back has no field on the activity, so the unbinder's backView is
    // the only reference to it.
    view2 = finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    unbinder.backView = view2;
    view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ConfrimCustomerPlaceOrderActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    View changeCustomerInfoView;

    View saveOrderView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of clearing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared through the unbinder's own view reference, so the step does not
     * depend on the matching target field, which may already be null.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      changeCustomerInfoView.setOnClickListener(null);
      target.img_toChangeCustomerInfo = null;
      target.lin_addGoodsDetail_confirm_customer_order = null;
      target.tv_customerName_comfirm_order = null;
      target.tv_customerAddress_comfirm_order = null;
      saveOrderView.setOnClickListener(null);
      target.tv_customerOrderSave_comfirm_order = null;
      target.ed_customerRemard_comfirm_order = null;
      target.tv_goodsTotalPrice_comfirm_order = null;
      target.tv_duePrice_comfirm_order = null;
      target.tv_showUseTickets = null;
      backView.setOnClickListener(null);
    }
  }
}
