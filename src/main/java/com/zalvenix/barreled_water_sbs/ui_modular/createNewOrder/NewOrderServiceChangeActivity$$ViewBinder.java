/*
 * Connects the service-change screen's layout to its fields and click handler. bind looks up the
 * three required views and casts them into the activity's fields, then attaches debouncing click
 * listeners to the save and back views that both call the activity's onClick. The returned
 * unbinder keeps those two views so it can later null the fields and detach the listeners.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class NewOrderServiceChangeActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder.NewOrderServiceChangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookups so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tv_topView = finder.castView(finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    target.lin_addItem_qbosa = finder.castView(finder.findRequiredView(source, R.id.lin_addItem_qbosa, "field 'lin_addItem_qbosa'"), R.id.lin_addItem_qbosa, "field 'lin_addItem_qbosa'");
    View view;
    // The description string is the text findRequiredView reports if the view is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_saveApply, "method 'onClick'");
    unbinder.tvSaveApply = view;
    // The debouncing listener passes a click on to doClick only when another click has not just
    // fired, so a rapid double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBack = view;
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
   * Holds the target and the clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder.NewOrderServiceChangeActivity> implements Unbinder {
    private T target;

    View tvSaveApply;

    View imageBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once; target is cleared afterwards, so a second call throws instead
      // of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.space = null;
      target.tv_topView = null;
      target.lin_addItem_qbosa = null;
      tvSaveApply.setOnClickListener(null);
      imageBack.setOnClickListener(null);
    }
  }
}
