/*
 * Binds the HuiTongActivity layout's views into its fields through ButterKnife's Finder and sends
 * clicks on three views to the activity's onClick. bind looks up each required view by id, casts
 * it to the field's type, and keeps the clickable views in an InnerUnbinder. The InnerUnbinder
 * later nulls the fields and detaches the listeners, so bind must run before unbind, and unbind
 * only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class HuiTongActivity$$ViewBinder<T extends HuiTongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as the view is
    // wired.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tv_topView = finder.castView(finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    view = finder.findRequiredView(source, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha' and method 'onClick'");
    target.tv_confirmToApply_sqtha = finder.castView(view, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha'");
    unbinder.viewTvConfirmToApplySqtha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy_shen_qing_ti_huo = finder.castView(finder.findRequiredView(source, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'"), R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
    target.tv_kucunhuiku_carstock = finder.castView(finder.findRequiredView(source, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'"), R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    // The back image has no field on the activity, so the unbinder's reference is the only way to
    // clear its listener later.
    view = finder.findRequiredView(source, R.id.img_back_shenqingtihuo, "method 'onClick'");
    unbinder.viewImgBackShenqingtihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_tong, "method 'onClick'");
    unbinder.viewTvAddTong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the three clicked views until unbind, because the target's fields are
   * nulled and the back and add views have no field at all.
   */
  protected static class InnerUnbinder<T extends HuiTongActivity> implements Unbinder {
    private T target;

    View viewTvConfirmToApplySqtha;

    View viewImgBackShenqingtihuo;

    View viewTvAddTong;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching a detached
      // activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.space = null;
      target.tv_topView = null;
      // The listener is cleared through the stored view, because the field for the same view is
      // nulled on the next line.
      viewTvConfirmToApplySqtha.setOnClickListener(null);
      target.tv_confirmToApply_sqtha = null;
      target.recy_shen_qing_ti_huo = null;
      target.tv_kucunhuiku_carstock = null;
      viewImgBackShenqingtihuo.setOnClickListener(null);
      viewTvAddTong.setOnClickListener(null);
    }
  }
}
