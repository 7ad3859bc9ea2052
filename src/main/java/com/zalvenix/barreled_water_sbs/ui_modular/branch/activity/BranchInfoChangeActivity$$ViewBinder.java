/*
 * Binds the views and click handlers of BranchInfoChangeActivity for Butterknife, and later
 * removes those bindings. bind looks up each required view by id in the source, casts it to the
 * type of the target's field and stores it there. The save and back views also get a debounced
 * listener that calls target.onClick, and each raw view is kept in the unbinder. The returned
 * InnerUnbinder may be unbound only once; it detaches those two listeners and nulls every bound
 * field.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class BranchInfoChangeActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInfoChangeActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // content is stored as a plain View, so unlike the other fields it needs no castView.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_save, "field 'tv_title_save' and method 'onClick'");
    target.tv_title_save = finder.castView(view, R.id.tv_title_save, "field 'tv_title_save'");
    // The raw view is kept here so unbind can clear its listener without going through the
    // target's field.
    unbinder.tvTitleSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_showMessage, "field 'et_showMessage'");
    target.et_showMessage = finder.castView(view, R.id.et_showMessage, "field 'et_showMessage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInfoChangeActivity>
          implements Unbinder {
    private T target;

    View tvTitleSaveView;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag, so a second unbind call throws instead of touching the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Each listener is removed before its field is nulled, so the view no longer holds a
      // callback that reaches the activity.
      tvTitleSaveView.setOnClickListener(null);
      target.tv_title_save = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.et_showMessage = null;
    }
  }
}
