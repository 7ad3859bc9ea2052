/*
 * Binds ten LoginActivity fields to views looked up in the source, and attaches debounced click
 * listeners that forward to the activity's onClick for the login button and the new-registration
 * text. The new-registration view has no field on the activity; it is kept only on the
 * InnerUnbinder, next to the login button view, so that unbind can remove both listeners. Every
 * lookup uses findRequiredView, so a missing id stops binding at that lookup with the given
 * description.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so both clickable views can be stored on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = (Space) finder.castView(view, R.id.space, "field 'space'");
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = (Button) finder.castView(view, R.id.btn_login, "field 'btn_login'");
    unbinder.btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = (EditTextWithDel) finder.castView(view, R.id.et_username, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = (EditTextWithDel) finder.castView(view, R.id.et_password, "field 'et_password'");
    // btn_quickRegister is bound as a field only; no listener is attached here, so its clicks are
    // not routed to onClick.
    view = finder.findRequiredView(source, R.id.btn_quickRegister, "field 'btn_quickRegister'");
    target.btn_quickRegister = (Button) finder.castView(view, R.id.btn_quickRegister, "field 'btn_quickRegister'");
    view = finder.findRequiredView(source, R.id.img_seePassword, "field 'img_seePassword'");
    target.img_seePassword = (ImageView) finder.castView(view, R.id.img_seePassword, "field 'img_seePassword'");
    view = finder.findRequiredView(source, R.id.img_username_DL, "field 'img_username_DL'");
    target.img_username_DL = (ImageView) finder.castView(view, R.id.img_username_DL, "field 'img_username_DL'");
    view = finder.findRequiredView(source, R.id.img_password_DL, "field 'img_password_DL'");
    target.img_password_DL = (ImageView) finder.castView(view, R.id.img_password_DL, "field 'img_password_DL'");
    view = finder.findRequiredView(source, R.id.cb_autoKLogin_DL, "field 'cb_autoKLogin_DL'");
    target.cb_autoKLogin_DL = (CheckBox) finder.castView(view, R.id.cb_autoKLogin_DL, "field 'cb_autoKLogin_DL'");
    view = finder.findRequiredView(source, R.id.cb_remeberPassword_DL, "field 'cb_remeberPassword_DL'");
    target.cb_remeberPassword_DL = (CheckBox) finder.castView(view, R.id.cb_remeberPassword_DL, "field 'cb_remeberPassword_DL'");
    // Only a method is bound to tv_newRegister, so the view is kept on the unbinder instead of on
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_newRegister, "method 'onClick'");
    unbinder.tvNewRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, along with the two views whose click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View btnLoginView;

    View tvNewRegisterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated call, since the first call sets target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.space = null;
      // Clearing each listener breaks the reference from the view back to the activity that the
      // anonymous listener captured.
      btnLoginView.setOnClickListener(null);
      target.btn_login = null;
      target.et_username = null;
      target.et_password = null;
      target.btn_quickRegister = null;
      target.img_seePassword = null;
      target.img_username_DL = null;
      target.img_password_DL = null;
      target.cb_autoKLogin_DL = null;
      target.cb_remeberPassword_DL = null;
      tvNewRegisterView.setOnClickListener(null);
    }
  }
}
