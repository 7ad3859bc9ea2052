/*
 * Binds the views of MyTaskDetailBucketChooseActivity's layout to the activity's fields, sends
 * clicks on three of them to its onClick, and returns an unbinder that undoes this. bind finds
 * each id in source through the Finder, casts the view to the field type and stores it on the
 * target. The three clickable views are also stored on the InnerUnbinder so their listeners can be
 * removed later. Call unbind no more than once, because a second call finds the target already
 * cleared and throws.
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

public class MyTaskDetailBucketChooseActivity$$ViewBinder<T extends MyTaskDetailBucketChooseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound.
    // createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'");
    target.tv_topView = finder.castView(view, R.id.tv_topView, "field 'tv_topView'");
    view = finder.findRequiredView(source, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha' and method 'onClick'");
    target.tv_confirmToApply_sqtha = finder.castView(view, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha'");
    unbinder.confirmToApplyView = view;
    // DebouncingOnClickListener ignores clicks that come while an earlier click is still pending,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    target.tv_kucunhuiku_carstock = finder.castView(view, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    // The back image has no field on the target. Only its click listener is bound, and the
    // unbinder is the only holder of the view.
    view = finder.findRequiredView(source, R.id.img_back_shenqingtihuo, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the three views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends MyTaskDetailBucketChooseActivity> implements Unbinder {
    private T target;

    View confirmToApplyView;

    View searchView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call fail loudly instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and removes the three click listeners, so the views no longer call
     * back into the activity.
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
