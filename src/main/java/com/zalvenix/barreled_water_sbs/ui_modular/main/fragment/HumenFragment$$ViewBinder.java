/*
 * Binds HumenFragment's views and click handling for ButterKnife. bind looks up each view by id in
 * the supplied source and stores it on the fragment's fields. For clickable views it also installs
 * a DebouncingOnClickListener that forwards to the fragment's onClick. Each of the eight clickable
 * views is also kept on the InnerUnbinder that bind returns. Calling unbind once clears those
 * listeners and nulls the fragment fields, and a second call throws IllegalStateException. Views
 * that only trigger onClick and have no fragment field exist only in the unbinder, which lets
 * their listeners still be removed.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class HumenFragment$$ViewBinder<T extends HumenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout.
    // The description string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_user_name_HCA, "field 'tv_user_name_HCA' and method 'onClick'");
    // castView casts the found view to the field's type and reports a mismatch using the same
    // description.
    target.tv_user_name_HCA = finder.castView(view, R.id.tv_user_name_HCA, "field 'tv_user_name_HCA'");
    // The unbinder keeps its own reference so unbind can still clear this listener while it nulls
    // the fragment field.
    unbinder.tvUserNameHca = view;
    // DebouncingOnClickListener drops a click that follows too soon after one it has just handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found, cast and assigned in one step. They get no unbinder slot
    // because they have no listener to remove.
    target.tv_user_account_HCA = finder.castView(finder.findRequiredView(source, R.id.tv_user_account_HCA, "field 'tv_user_account_HCA'"), R.id.tv_user_account_HCA, "field 'tv_user_account_HCA'");
    view = finder.findRequiredView(source, R.id.tv_user_phone_HCA, "field 'tv_user_phone_HCA' and method 'onClick'");
    target.tv_user_phone_HCA = finder.castView(view, R.id.tv_user_phone_HCA, "field 'tv_user_phone_HCA'");
    unbinder.tvUserPhoneHca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_versionCode = finder.castView(finder.findRequiredView(source, R.id.tv_versionCode, "field 'tv_versionCode'"), R.id.tv_versionCode, "field 'tv_versionCode'");
    view = finder.findRequiredView(source, R.id.rel_KLoginOut_HCA, "field 'rel_KLoginOut_HCA' and method 'onClick'");
    target.rel_KLoginOut_HCA = finder.castView(view, R.id.rel_KLoginOut_HCA, "field 'rel_KLoginOut_HCA'");
    unbinder.relKLoginOutHca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_toModeSetting, "field 'lin_toModeSetting' and method 'onClick'");
    target.lin_toModeSetting = finder.castView(view, R.id.lin_toModeSetting, "field 'lin_toModeSetting'");
    unbinder.linToModeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vExtension is declared as a plain View, so no cast is needed.
    target.vExtension = finder.findRequiredView(source, R.id.v_extension, "field 'vExtension'");
    view = finder.findRequiredView(source, R.id.ll_extension, "field 'llExtension' and method 'onClick'");
    target.llExtension = finder.castView(view, R.id.ll_extension, "field 'llExtension'");
    unbinder.llExtension = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the two image views below have no field on the fragment. The unbinder
    // reference is the only handle kept for them.
    view = finder.findRequiredView(source, R.id.rel_changeAccount_HCA, "method 'onClick'");
    unbinder.relChangeAccountHca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_user_name_HCA, "method 'onClick'");
    unbinder.imgUserNameHca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_user_phone_HCA, "method 'onClick'");
    unbinder.imgUserPhoneHca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This overridable factory lets a subclass binder supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HumenFragment> implements Unbinder {
    /**
     * Stays non-null until unbind runs. Setting it to null marks the bindings as cleared.
     */
    private T target;

    View tvUserNameHca;

    View tvUserPhoneHca;

    View relKLoginOutHca;

    View linToModeSetting;

    View llExtension;

    View relChangeAccountHca;

    View imgUserNameHca;

    View imgUserPhoneHca;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The guard makes unbind single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each stored listener and nulls each bound field on the given fragment. Listener
     * removal uses the unbinder's own view references, not the fragment fields being cleared in
     * the same pass.
     */
    protected void unbind(T target) {
      tvUserNameHca.setOnClickListener(null);
      target.tv_user_name_HCA = null;
      target.tv_user_account_HCA = null;
      tvUserPhoneHca.setOnClickListener(null);
      target.tv_user_phone_HCA = null;
      target.tv_versionCode = null;
      relKLoginOutHca.setOnClickListener(null);
      target.rel_KLoginOut_HCA = null;
      linToModeSetting.setOnClickListener(null);
      target.lin_toModeSetting = null;
      target.vExtension = null;
      llExtension.setOnClickListener(null);
      target.llExtension = null;
      relChangeAccountHca.setOnClickListener(null);
      imgUserNameHca.setOnClickListener(null);
      imgUserPhoneHca.setOnClickListener(null);
    }
  }
}
