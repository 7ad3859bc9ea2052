/*
 * Binds a MainFragment to its inflated layout. bind finds each view by resource id in the given
 * source, casts it into the matching fragment field, and attaches debounced click listeners to
 * three layout containers; all three forward to the fragment's onClick. The returned InnerUnbinder
 * keeps those three views so that unbind can later detach their listeners and null the fragment
 * fields. bind runs once per inflated layout before the fields are read, and unbind may run only
 * once after that.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class MainFragment$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.fragment.MainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView looks the id up in source; the description string identifies which binding
    // was being made if the view cannot be found.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_branch_name_main = finder.castView(finder.findRequiredView(source, R.id.tv_branch_name_main, "field 'tv_branch_name_main'"), R.id.tv_branch_name_main, "field 'tv_branch_name_main'");
    target.tv_isOpen_main = finder.castView(finder.findRequiredView(source, R.id.tv_isOpen_main, "field 'tv_isOpen_main'"), R.id.tv_isOpen_main, "field 'tv_isOpen_main'");
    target.tv_branch_role_name_main = finder.castView(finder.findRequiredView(source, R.id.tv_branch_role_name_main, "field 'tv_branch_role_name_main'"), R.id.tv_branch_role_name_main, "field 'tv_branch_role_name_main'");
    target.tv_waitDelivery_num = finder.castView(finder.findRequiredView(source, R.id.tv_waitDelivery_num, "field 'tv_waitDelivery_num'"), R.id.tv_waitDelivery_num, "field 'tv_waitDelivery_num'");
    target.tv_neverOutCar_num = finder.castView(finder.findRequiredView(source, R.id.tv_neverOutCar_num, "field 'tv_neverOutCar_num'"), R.id.tv_neverOutCar_num, "field 'tv_neverOutCar_num'");
    target.tv_delivering_num = finder.castView(finder.findRequiredView(source, R.id.tv_delivering_num, "field 'tv_delivering_num'"), R.id.tv_delivering_num, "field 'tv_delivering_num'");
    target.lin_addMainDetail_main = finder.castView(finder.findRequiredView(source, R.id.lin_addMainDetail_main, "field 'lin_addMainDetail_main'"), R.id.lin_addMainDetail_main, "field 'lin_addMainDetail_main'");
    target.swi_refresh_main_activity = finder.castView(finder.findRequiredView(source, R.id.swi_refresh_main_activity, "field 'swi_refresh_main_activity'"), R.id.swi_refresh_main_activity, "field 'swi_refresh_main_activity'");
    // view is reused for the three clickable containers; each one is recorded on the unbinder
    // before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.lin_WaitingDelivery_main_activity, "field 'lin_WaitingDelivery_main_activity' and method 'onClick'");
    target.lin_WaitingDelivery_main_activity = finder.castView(view, R.id.lin_WaitingDelivery_main_activity, "field 'lin_WaitingDelivery_main_activity'");
    unbinder.lin_WaitingDelivery_main_activity_view = view;
    // DebouncingOnClickListener filters rapid repeated clicks; doClick passes the tapped view to
    // target.onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_showIsDebug = finder.castView(finder.findRequiredView(source, R.id.tv_showIsDebug, "field 'tv_showIsDebug'"), R.id.tv_showIsDebug, "field 'tv_showIsDebug'");
    // This container has no fragment field, so it is looked up only for its click listener and
    // kept on the unbinder; the Delivering container below is handled the same way.
    view = finder.findRequiredView(source, R.id.lin_neverOutCar_main_activity, "method 'onClick'");
    unbinder.lin_neverOutCar_main_activity_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_Delivering_main_activity, "method 'onClick'");
    unbinder.lin_Delivering_main_activity_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can return its own subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the three views that received click listeners; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.fragment.MainFragment> implements Unbinder {
    private T target;

    View lin_WaitingDelivery_main_activity_view;

    View lin_neverOutCar_main_activity_view;

    View lin_Delivering_main_activity_view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind: every bound field is nulled, and all three clickable views lose their
     * listeners, including the two that have no field on the fragment.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_branch_name_main = null;
      target.tv_isOpen_main = null;
      target.tv_branch_role_name_main = null;
      target.tv_waitDelivery_num = null;
      target.tv_neverOutCar_num = null;
      target.tv_delivering_num = null;
      target.lin_addMainDetail_main = null;
      target.swi_refresh_main_activity = null;
      lin_WaitingDelivery_main_activity_view.setOnClickListener(null);
      target.lin_WaitingDelivery_main_activity = null;
      target.tv_showIsDebug = null;
      lin_neverOutCar_main_activity_view.setOnClickListener(null);
      lin_Delivering_main_activity_view.setOnClickListener(null);
    }
  }
}
