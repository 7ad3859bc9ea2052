/*
 * Finds each of ExtensionCodeActivity's views by id, stores them in the activity's fields, and
 * routes clicks on the back image and the save button to target.onClick. bind returns an
 * InnerUnbinder that keeps the two clickable views. Its unbind clears their listeners and nulls
 * every bound field. unbind may run only once per binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.extension;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class ExtensionCodeActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.extension.ExtensionCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be recorded on it while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when a required view is not
    // found.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = (Space) finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = (ImageView) finder.castView(view, R.id.image_back, "field 'imageBack'");
    // Kept so unbind can detach the listener without reading the target's field.
    unbinder.imageBackView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_surname, "field 'tvSurname'");
    target.tvSurname = (TextView) finder.castView(view, R.id.tv_surname, "field 'tvSurname'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_role, "field 'tvRole'");
    target.tvRole = (TextView) finder.castView(view, R.id.tv_role, "field 'tvRole'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = (ImageView) finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = (Button) finder.castView(view, R.id.btn_save, "field 'btnSave'");
    unbinder.btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.extension.ExtensionCodeActivity> implements Unbinder {
    private T target;

    View imageBackView;

    View btnSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, and then every target field is nulled.
     */
    protected void unbind(T target) {
      target.space = null;
      imageBackView.setOnClickListener(null);
      target.imageBack = null;
      target.tvSurname = null;
      target.tvName = null;
      target.tvRole = null;
      target.ivCode = null;
      btnSaveView.setOnClickListener(null);
      target.btnSave = null;
    }
  }
}
