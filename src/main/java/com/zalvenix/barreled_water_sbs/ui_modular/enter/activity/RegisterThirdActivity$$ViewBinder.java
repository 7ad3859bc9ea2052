/*
 * Wires a RegisterThirdActivity to its layout. bind looks up each required view by id, casts it
 * into the matching activity field and, for the back text and the resend button, attaches a click
 * listener that forwards to the activity's onClick. The returned InnerUnbinder keeps those two
 * views so that unbind can later detach their listeners and null every bound field.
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

public class RegisterThirdActivity$$ViewBinder<T extends RegisterThirdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Kept in a local so the same view can be stored on the unbinder and given the click listener
    // below.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    unbinder.tvBackView = view;
    // The debouncing listener suppresses rapid repeated clicks and hands the clicked view to the
    // activity's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_validCode1 = finder.castView(finder.findRequiredView(source, R.id.et_validCode1, "field 'et_validCode1'"), R.id.et_validCode1, "field 'et_validCode1'");
    target.et_validCode2 = finder.castView(finder.findRequiredView(source, R.id.et_validCode2, "field 'et_validCode2'"), R.id.et_validCode2, "field 'et_validCode2'");
    target.et_validCode3 = finder.castView(finder.findRequiredView(source, R.id.et_validCode3, "field 'et_validCode3'"), R.id.et_validCode3, "field 'et_validCode3'");
    target.et_validCode4 = finder.castView(finder.findRequiredView(source, R.id.et_validCode4, "field 'et_validCode4'"), R.id.et_validCode4, "field 'et_validCode4'");
    target.tv_showPhoneNum = finder.castView(finder.findRequiredView(source, R.id.tv_showPhoneNum, "field 'tv_showPhoneNum'"), R.id.tv_showPhoneNum, "field 'tv_showPhoneNum'");
    view = finder.findRequiredView(source, R.id.btn_showValid, "field 'btn_showValid' and method 'onClick'");
    target.btn_showValid = finder.castView(view, R.id.btn_showValid, "field 'btn_showValid'");
    unbinder.btnShowValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a subclass of this binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterThirdActivity> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can clear the click listener set in bind.
     */
    View tvBackView;

    View btnShowValidView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached as well as fields nulled, so the views can no longer call back into
     * the activity.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tv_back = null;
      target.et_validCode1 = null;
      target.et_validCode2 = null;
      target.et_validCode3 = null;
      target.et_validCode4 = null;
      target.tv_showPhoneNum = null;
      btnShowValidView.setOnClickListener(null);
      target.btn_showValid = null;
    }
  }
}
