package com.zalvenix.barreled_water_sbs.ui_modular.enter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

/**
 * Connects RegisterActivity's annotated fields to the views in its layout. bind looks up each view
 * by id and casts it to the field's type. It gives tv_back, ed_procide and btn_toNextPage
 * debounced click listeners that all call target.onClick. It then returns an InnerUnbinder that
 * holds those three views. Calling unbind on it removes the three listeners and nulls all six
 * fields, and it may be called only once.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method that need this view. It is used in the
    // error message if the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    unbinder.tvBackView = view;
    // A debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three inputs get no click listener, so the unbinder keeps no reference to them and
    // only nulls their fields.
    target.ed_branchName = finder.castView(finder.findRequiredView(source, R.id.ed_branchName, "field 'ed_branchName'"), R.id.ed_branchName, "field 'ed_branchName'");
    target.ed_name = finder.castView(finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'"), R.id.ed_name, "field 'ed_name'");
    target.ed_address = finder.castView(finder.findRequiredView(source, R.id.ed_address, "field 'ed_address'"), R.id.ed_address, "field 'ed_address'");
    view = finder.findRequiredView(source, R.id.ed_procide, "field 'ed_procide' and method 'onClick'");
    target.ed_procide = finder.castView(view, R.id.ed_procide, "field 'ed_procide'");
    unbinder.edProcideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_toNextPage, "field 'btn_toNextPage' and method 'onClick'");
    target.btn_toNextPage = finder.castView(view, R.id.btn_toNextPage, "field 'btn_toNextPage'");
    unbinder.btnToNextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that carry listeners, because the target's fields are
   * nulled during unbind and can no longer reach those views.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View edProcideView;

    View btnToNextPageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after unbind(target) is what makes the check above fail on any later call.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed before the fields are nulled, so the views stop calling back into
      // the activity.
      tvBackView.setOnClickListener(null);
      target.tv_back = null;
      target.ed_branchName = null;
      target.ed_name = null;
      target.ed_address = null;
      edProcideView.setOnClickListener(null);
      target.ed_procide = null;
      btnToNextPageView.setOnClickListener(null);
      target.btn_toNextPage = null;
    }
  }
}
