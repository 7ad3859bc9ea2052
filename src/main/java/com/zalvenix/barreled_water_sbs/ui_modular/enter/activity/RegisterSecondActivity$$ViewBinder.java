/*
 * Binds RegisterSecondActivity's back text, phone field and send-code button from the given source
 * into the activity's fields. The back text and button get debounced listeners that forward to the
 * activity's onClick. The returned InnerUnbinder detaches those two listeners and nulls all three
 * fields, and it can be used only once.
 */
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

public class RegisterSecondActivity$$ViewBinder<T extends RegisterSecondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    unbinder.view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone field is bound without a listener, so the unbinder keeps no view for it.
    target.ed_phone = finder.castView(finder.findRequiredView(source, R.id.ed_phone, "field 'ed_phone'"), R.id.ed_phone, "field 'ed_phone'");
    view = finder.findRequiredView(source, R.id.btn_getValidCode, "field 'btn_getValidCode' and method 'onClick'");
    target.btn_getValidCode = finder.castView(view, R.id.btn_getValidCode, "field 'btn_getValidCode'");
    unbinder.view2131230801 = view;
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

  /**
   * Holds the activity until unbind, plus the two views that carry click listeners, so those
   * listeners can be removed even after the fields are cleared.
   */
  protected static class InnerUnbinder<T extends RegisterSecondActivity> implements Unbinder {
    private T target;

    View view2131231647;

    View view2131230801;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so any repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131231647.setOnClickListener(null);
      target.tv_back = null;

      target.ed_phone = null;

      view2131230801.setOnClickListener(null);
      target.btn_getValidCode = null;
    }
  }
}
