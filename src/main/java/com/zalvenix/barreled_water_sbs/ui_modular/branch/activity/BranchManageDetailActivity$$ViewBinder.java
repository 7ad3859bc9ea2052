/*
 * Wires BranchManageDetailActivity's layout to its fields and click handler, and returns an
 * Unbinder that undoes that wiring. bind looks up each required view in source through the Finder,
 * casts it to the field's type and stores it on the target. Nine clickable views each get a
 * debouncing listener that forwards to the single target.onClick, which tells them apart by view
 * id. The same clickable views are kept in InnerUnbinder so unbind can detach their listeners, and
 * unbind may run only once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class BranchManageDetailActivity$$ViewBinder<T extends BranchManageDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded on it as it is found; going
    // through createUnbinder lets a subclass return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from
    // source, so every view here must exist in the layout; content is kept as a plain View and is
    // not cast.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // lin_back is both a field and a click target, so the found view is held in view and then
    // cast, recorded and given a listener without a second lookup.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until a
    // reset posted to the main thread runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_branch_Permission_time_BM = finder.castView(finder.findRequiredView(source, R.id.tv_branch_Permission_time_BM, "field 'tv_branch_Permission_time_BM'"), R.id.tv_branch_Permission_time_BM, "field 'tv_branch_Permission_time_BM'");
    target.tv_branch_name_BM = finder.castView(finder.findRequiredView(source, R.id.tv_branch_name_BM, "field 'tv_branch_name_BM'"), R.id.tv_branch_name_BM, "field 'tv_branch_name_BM'");
    target.tv_branch_type_BM = finder.castView(finder.findRequiredView(source, R.id.tv_branch_type_BM, "field 'tv_branch_type_BM'"), R.id.tv_branch_type_BM, "field 'tv_branch_type_BM'");
    target.tv_branch_manager_BM = finder.castView(finder.findRequiredView(source, R.id.tv_branch_manager_BM, "field 'tv_branch_manager_BM'"), R.id.tv_branch_manager_BM, "field 'tv_branch_manager_BM'");
    target.tv_branch_customer_server_phone_BM = finder.castView(finder.findRequiredView(source, R.id.tv_branch_customer_server_phone_BM, "field 'tv_branch_customer_server_phone_BM'"), R.id.tv_branch_customer_server_phone_BM, "field 'tv_branch_customer_server_phone_BM'");
    target.tv_branch_address_BM = finder.castView(finder.findRequiredView(source, R.id.tv_branch_address_BM, "field 'tv_branch_address_BM'"), R.id.tv_branch_address_BM, "field 'tv_branch_address_BM'");
    target.tv_branch_state_BM = finder.castView(finder.findRequiredView(source, R.id.tv_branch_state_BM, "field 'tv_branch_state_BM'"), R.id.tv_branch_state_BM, "field 'tv_branch_state_BM'");
    // The rel_* and lin_selectBranch views are bound for clicks only and get no field on the
    // target, so the unbinder fields are the only references kept to them.
    view = finder.findRequiredView(source, R.id.rel_loginOutt_BMD, "method 'onClick'");
    unbinder.loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_toChangeKLogin_BMD, "method 'onClick'");
    unbinder.changeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_toAppAccountList_BMD, "method 'onClick'");
    unbinder.appAccountListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_toSalesman_BMD, "method 'onClick'");
    unbinder.salesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_toDeliveryList_BMD, "method 'onClick'");
    unbinder.deliveryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_toCustomerManage_BMD, "method 'onClick'");
    unbinder.customerManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_toBranchInfo_BMD, "method 'onClick'");
    unbinder.branchInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_selectBranch_BMD, "method 'onClick'");
    unbinder.selectBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder holds the target until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and each view that got a click listener, so unbind can reverse exactly what
   * bind set.
   */
  protected static class InnerUnbinder<T extends BranchManageDetailActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind; unbind calls methods on these without null checks, so it relies on bind
     * having completed.
     */
    View linBackView;
    View loginOutView;
    View changeLoginView;
    View appAccountListView;
    View salesmanView;
    View deliveryListView;
    View customerManageView;
    View branchInfoView;
    View selectBranchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so the clearing runs only once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target after clearing means this unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Overridable step that nulls every bound field and removes each listener; a subclass can
     * extend it to clear more.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.tv_branch_Permission_time_BM = null;
      target.tv_branch_name_BM = null;
      target.tv_branch_type_BM = null;
      target.tv_branch_manager_BM = null;
      target.tv_branch_customer_server_phone_BM = null;
      target.tv_branch_address_BM = null;
      target.tv_branch_state_BM = null;
      loginOutView.setOnClickListener(null);
      changeLoginView.setOnClickListener(null);
      appAccountListView.setOnClickListener(null);
      salesmanView.setOnClickListener(null);
      deliveryListView.setOnClickListener(null);
      customerManageView.setOnClickListener(null);
      branchInfoView.setOnClickListener(null);
      selectBranchView.setOnClickListener(null);
    }
  }
}
