/*
 * Fills the activity's six view fields from the layout source using ButterKnife's Finder, and
 * connects three views (confirm, search and the back image) to the activity's single onClick
 * through debouncing listeners. bind returns an InnerUnbinder that keeps those three clickable
 * views, so that unbind can remove their listeners after the target's fields are cleared. The
 * unbinder works only once: unbinding nulls its target, and a second unbind throws
 * IllegalStateException.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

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

public class KuCunHuiKuApplyActivity$$ViewBinder<T extends KuCunHuiKuApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha' and method 'onClick'");
    target.tv_confirmToApply_sqtha = finder.castView(view, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha'");
    // The view is stored in the unbinder so its listener can still be removed during unbind, after
    // the target field has been nulled.
    unbinder.view2131231728 = view;
    // Taps are debounced before they are forwarded, so onClick receives the clicked view and can
    // switch on its id.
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
    unbinder.view2131232023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    target.tv_kucunhuiku_carstock = finder.castView(view, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    // The back image has no field on the activity, so it is bound only for its click and is
    // reachable later only through the view stored in the unbinder.
    view = finder.findRequiredView(source, R.id.img_back_shenqingtihuo, "method 'onClick'");
    unbinder.view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends KuCunHuiKuApplyActivity> implements Unbinder {
    private T target;

    View view2131231728;

    View view2131232023;

    View view2131231023;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks the bindings as already released, which makes a repeated unbind an
      // error instead of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in the order they were bound and detaches each stored click listener, so
     * the views no longer point back to the activity.
     */
    protected void unbind(T target) {
      target.space = null;
      view2131231728.setOnClickListener(null);
      target.tv_confirmToApply_sqtha = null;
      target.recy_shen_qing_ti_huo = null;
      target.ed_keyWord_add_place_order_goods = null;
      view2131232023.setOnClickListener(null);
      target.tv_search_sqtha = null;
      target.tv_kucunhuiku_carstock = null;
      view2131231023.setOnClickListener(null);
    }
  }
}
