/*
 * Connects the search activity's fields to views in its layout, and sends clicks on the back image
 * and the branch-name text to the activity's onClick. bind finds each required view by id in
 * source, casts it to the field's type and stores it on target. For the two clickable views it
 * also keeps the view on the unbinder, so unbind can detach their listeners later. The first
 * unbind call clears every field and both listeners and drops the target; any later call throws
 * IllegalStateException.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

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
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class SearchNewOrderCustomerActivity$$ViewBinder<T extends SearchNewOrderCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.recy_search_new_order_customer = finder.castView(finder.findRequiredView(source, R.id.recy_search_new_order_customer, "field 'recy_search_new_order_customer'"), R.id.recy_search_new_order_customer, "field 'recy_search_new_order_customer'");
    // img_back is both a field and a click target, so the found view is kept in a local and used
    // for the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    unbinder.view2131231021 = view;
    // Clicks go through ButterKnife's debouncing listener to the activity's single onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.ed_searchKeyWord_search_acvitity = finder.castView(finder.findRequiredView(source, R.id.ed_searchKeyWord_search_acvitity, "field 'ed_searchKeyWord_search_acvitity'"), R.id.ed_searchKeyWord_search_acvitity, "field 'ed_searchKeyWord_search_acvitity'");
    target.lin_branchInfo = finder.castView(finder.findRequiredView(source, R.id.lin_branchInfo, "field 'lin_branchInfo'"), R.id.lin_branchInfo, "field 'lin_branchInfo'");
    view = finder.findRequiredView(source, R.id.tv_showBranchName, "field 'tv_showBranchName' and method 'onClick'");
    target.tv_showBranchName = finder.castView(view, R.id.tv_showBranchName, "field 'tv_showBranchName'");
    unbinder.view2131232041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchNewOrderCustomerActivity> implements Unbinder {
    private T target;

    /**
     * Holds the img_back view so unbind can remove its click listener even after target's field is
     * cleared.
     */
    View view2131231021;

    View view2131232041;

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
     * Listeners are removed through the saved views rather than through target's fields, so the
     * order in which fields are nulled does not matter.
     */
    protected void unbind(T target) {
      target.content = null;
      target.recy_search_new_order_customer = null;
      view2131231021.setOnClickListener(null);
      target.img_back = null;
      target.smart_refresh = null;
      target.ed_searchKeyWord_search_acvitity = null;
      target.lin_branchInfo = null;
      view2131232041.setOnClickListener(null);
      target.tv_showBranchName = null;
    }
  }
}
