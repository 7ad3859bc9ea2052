/*
 * Connects the sign-order screen's views to the activity's fields and sends clicks on six of them
 * to the activity's single onClick handler. bind looks up each view in source by resource id and
 * casts it to the field's type. For each clickable view it also keeps the view on the unbinder and
 * attaches a debouncing listener. The returned InnerUnbinder holds the target and those six views,
 * so unbind can detach the listeners and null every bound field. unbind works once; a second call
 * throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.coorchice.library.SuperTextView;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.SignatureView;

public class SignOrderActivity$$ViewBinder<T extends SignOrderActivity> implements ViewBinder<T> {
  @Override  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when no view with this id exists in source, and puts the quoted
    // description in the error message, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_reSign_sign, "field 'tv_reSign_sign' and method 'onClick'");
    target.tv_reSign_sign = finder.castView(view, R.id.tv_reSign_sign, "field 'tv_reSign_sign'");
    // The view is kept here as well as in the target field because unbind needs it to clear the
    // listener.
    unbinder.reSignView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has run its re-enable
    // step, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirmSignPicture_sign, "field 'tv_confirmSignPicture_sign' and method 'onClick'");
    target.tv_confirmSignPicture_sign = finder.castView(view, R.id.tv_confirmSignPicture_sign, "field 'tv_confirmSignPicture_sign'");
    unbinder.confirmSignPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_sign, "field 'tv_back_sign' and method 'onClick'");
    target.tv_back_sign = finder.castView(view, R.id.tv_back_sign, "field 'tv_back_sign'");
    unbinder.backSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signView, "field 'signView'");
    target.signView = finder.castView(view, R.id.signView, "field 'signView'");
    // The field is imagetest while the id is image; the description strings use the field name.
    view = finder.findRequiredView(source, R.id.image, "field 'imagetest'");
    target.imagetest = finder.castView(view, R.id.image, "field 'imagetest'");
    view = finder.findRequiredView(source, R.id.image_back, "field 'image_back' and method 'onClick'");
    target.image_back = finder.castView(view, R.id.image_back, "field 'image_back'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hasPay_so, "field 'tv_hasPay_so' and method 'onClick'");
    target.tv_hasPay_so = finder.castView(view, R.id.tv_hasPay_so, "field 'tv_hasPay_so'");
    unbinder.hasPaySoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_neverPay_so, "field 'tv_neverPay_so' and method 'onClick'");
    target.tv_neverPay_so = finder.castView(view, R.id.tv_neverPay_so, "field 'tv_neverPay_so'");
    unbinder.neverPaySoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views only show state, so they get no listener and no entry on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_showPayStateMsg, "field 'tv_showPayStateMsg'");
    target.tv_showPayStateMsg = finder.castView(view, R.id.tv_showPayStateMsg, "field 'tv_showPayStateMsg'");
    view = finder.findRequiredView(source, R.id.lin_showIsChoosePay_so, "field 'lin_showIsChoosePay_so'");
    target.lin_showIsChoosePay_so = finder.castView(view, R.id.lin_showIsChoosePay_so, "field 'lin_showIsChoosePay_so'");
    return unbinder;
  }

  /**
   * Protected so that a subclass of this binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the clickable views separately from the target fields, so listeners can be removed even
   * after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends SignOrderActivity> implements Unbinder {
    private T target;

    View reSignView;

    View confirmSignPictureView;

    View backSignView;

    View imageBackView;

    View hasPaySoView;

    View neverPaySoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target releases the activity and makes any later unbind call throw.
      target = null;
    }

    /**
     * Each listener is removed from the stored view before the matching field is nulled, so the
     * detached views no longer hold the target's onClick.
     */
    protected void unbind(T target) {
      target.space = null;

      reSignView.setOnClickListener(null);
      target.tv_reSign_sign = null;

      confirmSignPictureView.setOnClickListener(null);
      target.tv_confirmSignPicture_sign = null;

      backSignView.setOnClickListener(null);
      target.tv_back_sign = null;

      target.signView = null;
      target.imagetest = null;

      imageBackView.setOnClickListener(null);
      target.image_back = null;

      hasPaySoView.setOnClickListener(null);
      target.tv_hasPay_so = null;

      neverPaySoView.setOnClickListener(null);
      target.tv_neverPay_so = null;

      target.tv_showPayStateMsg = null;
      target.lin_showIsChoosePay_so = null;
    }
  }
}
