/*
 * Connects EmptyBucketOrServiceChageActivity to its layout views. bind looks up each required view
 * in source, casts it into the activity's fields, and routes clicks on the save and back views to
 * the activity's onClick. The returned InnerUnbinder keeps the two clickable views so unbind can
 * detach their listeners and null the fields, once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class EmptyBucketOrServiceChageActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.EmptyBucketOrServiceChageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookups so it can record the clickable views as they are found.
    InnerUnbinder unbinder = createUnbinder(target);
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tv_topView = finder.castView(finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    target.lin_addItem_qbosa = finder.castView(finder.findRequiredView(source, R.id.lin_addItem_qbosa, "field 'lin_addItem_qbosa'"), R.id.lin_addItem_qbosa, "field 'lin_addItem_qbosa'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_saveApply, "method 'onClick'");
    unbinder.tv_saveApplyView = view;
    // The listener passes the view through doClick to the activity's onClick, which tells the two
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.image_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.EmptyBucketOrServiceChageActivity> implements Unbinder {
    private T target;

    View tv_saveApplyView;

    View image_backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also marks whether unbind has run: after the first call it is null, so a second
      // call throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the three view fields and removes both click listeners, so the views no longer reach
     * the activity.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_topView = null;
      target.lin_addItem_qbosa = null;

      tv_saveApplyView.setOnClickListener(null);

      image_backView.setOnClickListener(null);
    }
  }
}
