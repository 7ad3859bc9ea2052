/*
 * Binds this screen's views from the given source into the activity's fields and routes taps on
 * tv_title_save and lin_back to the activity's onClick, each through a debouncing listener. bind
 * creates an InnerUnbinder first and keeps in it each view that gets a listener, so a later unbind
 * can detach those listeners and null every field. unbind works only once; a second call throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class HumanInfoChangeActivity$$ViewBinder<T extends HumanInfoChangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be stored in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so every bound id must exist
    // in the layout; content is kept as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_title_save, "field 'tv_title_save' and method 'onClick'");
    target.tv_title_save = finder.castView(view, R.id.tv_title_save, "field 'tv_title_save'");
    unbinder.view2131232212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_showMessage, "field 'et_showMessage'");
    target.et_showMessage = finder.castView(view, R.id.et_showMessage, "field 'et_showMessage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HumanInfoChangeActivity> implements Unbinder {
    private T target;

    View view2131232212;

    View view2131231187;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a repeat call throws instead of touching
      // a missing target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Listeners are removed through the views kept in the unbinder, not through the target's
      // fields that are being nulled.
      view2131232212.setOnClickListener(null);
      target.tv_title_save = null;
      view2131231187.setOnClickListener(null);
      target.lin_back = null;
      target.et_showMessage = null;
    }
  }
}
