/*
 * Binds RegisterForthActivity's back text, register button and account name and password fields
 * from the given source into the activity's fields. Both clickable views get debounced listeners
 * that forward to the activity's onClick. bind returns an InnerUnbinder that keeps the two clicked
 * views so their listeners can be detached later.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class RegisterForthActivity$$ViewBinder<T extends RegisterForthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and the description string names
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    // Kept on the unbinder so that unbind can still reach this view after the activity field has
    // been set to null.
    unbinder.view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reqister, "field 'btn_reqister' and method 'onClick'");
    target.btn_reqister = finder.castView(view, R.id.btn_reqister, "field 'btn_reqister'");
    unbinder.view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields get no listener, so the unbinder keeps no view for them and only nulls the
    // activity fields.
    target.ed_accountPassword = finder.castView(finder.findRequiredView(source, R.id.ed_accountPassword, "field 'ed_accountPassword'"), R.id.ed_accountPassword, "field 'ed_accountPassword'");
    target.ed_accountName = finder.castView(finder.findRequiredView(source, R.id.ed_accountName, "field 'ed_accountName'"), R.id.ed_accountName, "field 'ed_accountName'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterForthActivity> implements Unbinder {
    private T target;

    View view2131231647;

    View view2131230806;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, so a second unbind call throws here instead of
      // touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131231647.setOnClickListener(null);
      target.tv_back = null;

      view2131230806.setOnClickListener(null);
      target.btn_reqister = null;

      target.ed_accountPassword = null;
      target.ed_accountName = null;
    }
  }
}
