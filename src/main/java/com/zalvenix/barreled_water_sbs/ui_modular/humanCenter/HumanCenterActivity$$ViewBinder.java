/*
 * Binds the personal center layout's views to the activity's fields and routes clicks on seven
 * views to its single onClick handler. bind looks up each id in the source, casts the view where a
 * typed field needs it, and records every clickable view in an InnerUnbinder. unbind later
 * detaches those listeners and nulls the fields, so the activity stops holding views after
 * teardown. An unbinder works once; a second unbind throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class HumanCenterActivity$$ViewBinder<T extends HumanCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text names the field or method in the error ButterKnife raises when this id
    // is absent from the layout, so a renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // content is a plain View, so no cast is needed, unlike the typed fields below.
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    // castView checks the found view against the field's type and reuses the description in its
    // error.
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Kept so unbind can clear this exact listener even after the field has been nulled.
    unbinder.linBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched. It then forwards to the activity's shared onClick, which tells views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name_HCA, "field 'tv_user_name_HCA' and method 'onClick'");
    target.tv_user_name_HCA = finder.castView(view, R.id.tv_user_name_HCA, "field 'tv_user_name_HCA'");
    unbinder.tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_account_HCA, "field 'tv_user_account_HCA'");
    target.tv_user_account_HCA = finder.castView(view, R.id.tv_user_account_HCA, "field 'tv_user_account_HCA'");
    view = finder.findRequiredView(source, R.id.tv_user_expiresTime_HCA, "field 'tv_user_expiresTime_HCA'");
    target.tv_user_expiresTime_HCA = finder.castView(view, R.id.tv_user_expiresTime_HCA, "field 'tv_user_expiresTime_HCA'");
    view = finder.findRequiredView(source, R.id.tv_user_phone_HCA, "field 'tv_user_phone_HCA' and method 'onClick'");
    target.tv_user_phone_HCA = finder.castView(view, R.id.tv_user_phone_HCA, "field 'tv_user_phone_HCA'");
    unbinder.tvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_versionCode, "field 'tv_versionCode'");
    target.tv_versionCode = finder.castView(view, R.id.tv_versionCode, "field 'tv_versionCode'");
    view = finder.findRequiredView(source, R.id.rel_changeAccount_HCA, "field 'rel_changeAccount_HCA' and method 'onClick'");
    target.rel_changeAccount_HCA = finder.castView(view, R.id.rel_changeAccount_HCA, "field 'rel_changeAccount_HCA'");
    unbinder.relChangeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_KLoginOut_HCA, "field 'rel_KLoginOut_HCA' and method 'onClick'");
    target.rel_KLoginOut_HCA = finder.castView(view, R.id.rel_KLoginOut_HCA, "field 'rel_KLoginOut_HCA'");
    unbinder.relKLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These image views have no field; they are bound only so their clicks reach onClick alongside
    // the neighbouring text views.
    view = finder.findRequiredView(source, R.id.img_user_name_HCA, "method 'onClick'");
    unbinder.imgUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_user_phone_HCA, "method 'onClick'");
    unbinder.imgUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses may override this to supply a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HumanCenterActivity> implements Unbinder {
    private T target;

    View linBackView;

    View tvUserNameView;

    View tvUserPhoneView;

    View relChangeAccountView;

    View relKLoginOutView;

    View imgUserNameView;

    View imgUserPhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the hook runs, so the hook still receives the activity.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the stored views while fields are nulled on the target; the
      // two image views have no field, so only their listeners are cleared.
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      tvUserNameView.setOnClickListener(null);
      target.tv_user_name_HCA = null;
      target.tv_user_account_HCA = null;
      target.tv_user_expiresTime_HCA = null;
      tvUserPhoneView.setOnClickListener(null);
      target.tv_user_phone_HCA = null;
      target.tv_versionCode = null;
      relChangeAccountView.setOnClickListener(null);
      target.rel_changeAccount_HCA = null;
      relKLoginOutView.setOnClickListener(null);
      target.rel_KLoginOut_HCA = null;
      imgUserNameView.setOnClickListener(null);
      imgUserPhoneView.setOnClickListener(null);
    }
  }
}
