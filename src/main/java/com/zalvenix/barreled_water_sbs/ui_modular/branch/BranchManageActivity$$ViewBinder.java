/*
 * Binds the activity's layout views to its fields by id and sends clicks on the back view and the
 * branch-detail view to the activity's single onClick handler. bind looks up each view in source,
 * casts it to the field's type and keeps the two clickable views in the returned unbinder.
 * Unbinding later uses those kept views to detach their listeners and clears every field. Each
 * unbinder may be unbound only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch;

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

/**
 * The bound type may be any subclass of the activity, so one binder serves subclasses as well.
 */
public class BranchManageActivity$$ViewBinder<T extends BranchManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through a protected factory, so a subclass binder can supply an
    // InnerUnbinder subclass that clears its own extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error; content keeps the plain View type, so no cast check is made.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (View) view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // lin_back is both a field and a click target, so the view is stored on the unbinder as well
    // as on the activity.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = (LinearLayout) finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, and both bound
    // views share the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = (RecyclerView) finder.castView(view, R.id.rv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.tv_branch_Permission_time_BM, "field 'tv_branch_Permission_time_BM'");
    target.tv_branch_Permission_time_BM = (TextView) finder.castView(view, R.id.tv_branch_Permission_time_BM, "field 'tv_branch_Permission_time_BM'");
    view = finder.findRequiredView(source, R.id.tv_branch_name_BM, "field 'tv_branch_name_BM'");
    target.tv_branch_name_BM = (TextView) finder.castView(view, R.id.tv_branch_name_BM, "field 'tv_branch_name_BM'");
    view = finder.findRequiredView(source, R.id.tv_branch_type_BM, "field 'tv_branch_type_BM'");
    target.tv_branch_type_BM = (TextView) finder.castView(view, R.id.tv_branch_type_BM, "field 'tv_branch_type_BM'");
    view = finder.findRequiredView(source, R.id.tv_branch_manager_BM, "field 'tv_branch_manager_BM'");
    target.tv_branch_manager_BM = (TextView) finder.castView(view, R.id.tv_branch_manager_BM, "field 'tv_branch_manager_BM'");
    view = finder.findRequiredView(source, R.id.tv_branch_customer_server_phone_BM, "field 'tv_branch_customer_server_phone_BM'");
    target.tv_branch_customer_server_phone_BM = (TextView) finder.castView(view, R.id.tv_branch_customer_server_phone_BM, "field 'tv_branch_customer_server_phone_BM'");
    view = finder.findRequiredView(source, R.id.tv_branch_address_BM, "field 'tv_branch_address_BM'");
    target.tv_branch_address_BM = (TextView) finder.castView(view, R.id.tv_branch_address_BM, "field 'tv_branch_address_BM'");
    view = finder.findRequiredView(source, R.id.tv_branch_state_BM, "field 'tv_branch_state_BM'");
    target.tv_branch_state_BM = (TextView) finder.castView(view, R.id.tv_branch_state_BM, "field 'tv_branch_state_BM'");
    // This view is bound only for its click and has no field, so the unbinder's reference is the
    // only one kept.
    view = finder.findRequiredView(source, R.id.lin_toBranchDetail_BMA, "method 'onClick'");
    unbinder.linToBranchDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BranchManageActivity> implements Unbinder {
    /**
     * Set to null after the first unbind and used as the guard against a second one.
     */
    private T target;

    View linBackView;

    View linToBranchDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of acting on an already cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can override it, call this version and clear more bindings;
     * listeners are removed from the kept views because the activity's fields are nulled here.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.rv_content = null;
      target.smart_refresh = null;
      target.tv_branch_Permission_time_BM = null;
      target.tv_branch_name_BM = null;
      target.tv_branch_type_BM = null;
      target.tv_branch_manager_BM = null;
      target.tv_branch_customer_server_phone_BM = null;
      target.tv_branch_address_BM = null;
      target.tv_branch_state_BM = null;
      linToBranchDetailView.setOnClickListener(null);
    }
  }
}
