/*
 * Links the activity's layout views to its fields and routes taps on the confirm text and the back
 * image to the activity's onClick. bind returns an InnerUnbinder that keeps both clickable views,
 * so unbind can detach their listeners and null the fields.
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

public class ChooseTuiHuoAndQianTongActivity$$ViewBinder<T extends ChooseTuiHuoAndQianTongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'");
    target.tv_topView = finder.castView(view, R.id.tv_topView, "field 'tv_topView'");
    view = finder.findRequiredView(source, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha' and method 'onClick'");
    target.tv_confirmToApply_sqtha = finder.castView(view, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha'");
    unbinder.confirmToApplyView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
    target.recy_shen_qing_ti_huo = finder.castView(view, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
    view = finder.findRequiredView(source, R.id.tv_showTitle_thaqta, "field 'tv_showTitle_thaqta'");
    target.tv_showTitle_thaqta = finder.castView(view, R.id.tv_showTitle_thaqta, "field 'tv_showTitle_thaqta'");
    // The back image has no field on the activity, so only the unbinder keeps it, for removing its
    // listener.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChooseTuiHuoAndQianTongActivity> implements Unbinder {
    private T target;

    View confirmToApplyView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared last so the unbinder no longer holds the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.space = null;
      target.tv_topView = null;
      // Removing the listener stops the view from referencing the activity through the anonymous
      // class.
      confirmToApplyView.setOnClickListener(null);
      target.tv_confirmToApply_sqtha = null;
      target.recy_shen_qing_ti_huo = null;
      target.tv_showTitle_thaqta = null;
      backView.setOnClickListener(null);
    }
  }
}
