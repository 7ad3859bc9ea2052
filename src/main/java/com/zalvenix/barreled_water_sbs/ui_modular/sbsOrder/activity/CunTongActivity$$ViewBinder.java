/*
 * Connects a CunTongActivity's view fields and click handling to its layout. bind looks up each
 * required view through the Finder, casts it into the matching activity field, and gives the
 * confirm, search and back views a debouncing click listener that forwards to target.onClick.
 * Those three views are also stored on the InnerUnbinder. unbind then detaches their listeners and
 * nulls the activity's fields. bind must run before unbind, and unbind may run only once per
 * binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class CunTongActivity$$ViewBinder<T extends CunTongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field or method that needed this id, so a missing view can
    // be traced to its binding.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'");
    target.tv_topView = finder.castView(view, R.id.tv_topView, "field 'tv_topView'");
    view = finder.findRequiredView(source, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha' and method 'onClick'");
    target.tv_confirmToApply_sqtha = finder.castView(view, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha'");
    // The view is kept on the unbinder because unbind needs it to detach the listener after the
    // activity field has been nulled.
    unbinder.confirmToApplyView = view;
    // Clicks that follow an earlier one too quickly are dropped before doClick runs, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
    target.recy_shen_qing_ti_huo = finder.castView(view, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
    view = finder.findRequiredView(source, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    target.ed_keyWord_add_place_order_goods = finder.castView(view, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    view = finder.findRequiredView(source, R.id.tv_search_sqtha, "field 'tv_search_sqtha' and method 'onClick'");
    target.tv_search_sqtha = finder.castView(view, R.id.tv_search_sqtha, "field 'tv_search_sqtha'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    target.tv_kucunhuiku_carstock = finder.castView(view, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    // The back image has no field in the activity, so backView on the unbinder is the only
    // reference used to clear its listener.
    view = finder.findRequiredView(source, R.id.img_back_shenqingtihuo, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CunTongActivity> implements Unbinder {
    private T target;

    View confirmToApplyView;

    View searchView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Setting the listeners to null stops the views from holding the click listeners, which
     * capture the activity.
     */
    protected void unbind(final T target) {
      target.space = null;
      target.tv_topView = null;
      confirmToApplyView.setOnClickListener(null);
      target.tv_confirmToApply_sqtha = null;
      target.recy_shen_qing_ti_huo = null;
      target.ed_keyWord_add_place_order_goods = null;
      searchView.setOnClickListener(null);
      target.tv_search_sqtha = null;
      target.tv_kucunhuiku_carstock = null;
      backView.setOnClickListener(null);
    }
  }
}
