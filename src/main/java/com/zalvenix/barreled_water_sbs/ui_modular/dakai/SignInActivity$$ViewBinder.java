/*
 * Connects SignInActivity's annotated view fields and its single onClick handler to the views of
 * the inflated layout, and later disconnects them. bind looks up each required view by resource id
 * through the Finder, casts it into the matching field of the target, and gives each clickable
 * view a DebouncingOnClickListener that forwards to target.onClick. Each clickable view is also
 * stored in InnerUnbinder, which keeps the target until unbind is called once; that call nulls
 * every bound field and removes each stored listener.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.dakai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

/**
 * The type parameter lets a subclass of SignInActivity reuse these bindings, since every field
 * written here is reached through SignInActivity.
 */
public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so bind must run after a layout
   * holding all these ids is in place; a failure partway leaves the fields bound before it already
   * set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text only names the field in the error the Finder raises when the lookup or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_showDate_sign_in, "field 'tv_showDate_sign_in'");
    target.tv_showDate_sign_in = finder.castView(view, R.id.tv_showDate_sign_in, "field 'tv_showDate_sign_in'");
    // This id both fills a field and gets a click listener, which is why the description names the
    // field and the onClick method.
    view = finder.findRequiredView(source, R.id.lin_showDate_sign_in, "field 'lin_showDate_sign_in' and method 'onClick'");
    target.lin_showDate_sign_in = finder.castView(view, R.id.lin_showDate_sign_in, "field 'lin_showDate_sign_in'");
    // The view is kept in the unbinder so its listener can still be removed after the field on the
    // target has been nulled.
    unbinder.showDateView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself;
    // every clickable id here routes to the same target.onClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_FirstName_sign_in, "field 'tv_FirstName_sign_in'");
    target.tv_FirstName_sign_in = finder.castView(view, R.id.tv_FirstName_sign_in, "field 'tv_FirstName_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_showName_sign_in, "field 'tv_showName_sign_in'");
    target.tv_showName_sign_in = finder.castView(view, R.id.tv_showName_sign_in, "field 'tv_showName_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_zhiwu_sign_in, "field 'tv_zhiwu_sign_in'");
    target.tv_zhiwu_sign_in = finder.castView(view, R.id.tv_zhiwu_sign_in, "field 'tv_zhiwu_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_kaoqindian_sign_in, "field 'tv_kaoqindian_sign_in'");
    target.tv_kaoqindian_sign_in = finder.castView(view, R.id.tv_kaoqindian_sign_in, "field 'tv_kaoqindian_sign_in'");
    // First of two re-punch links; bound like the date row, with its own stored view for
    // unbinding.
    view = finder.findRequiredView(source, R.id.tv_second_redaka_sign_in, "field 'tv_second_redaka_sign_in' and method 'onClick'");
    target.tv_second_redaka_sign_in = finder.castView(view, R.id.tv_second_redaka_sign_in, "field 'tv_second_redaka_sign_in'");
    unbinder.secondRedakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first_redaka_sign_in, "field 'tv_first_redaka_sign_in' and method 'onClick'");
    target.tv_first_redaka_sign_in = finder.castView(view, R.id.tv_first_redaka_sign_in, "field 'tv_first_redaka_sign_in'");
    unbinder.firstRedakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both punch buttons route to onClick, which picks clock-in or clock-out from the view id.
    view = finder.findRequiredView(source, R.id.lin_sign_in_sign_in, "field 'lin_sign_in_sign_in' and method 'onClick'");
    target.lin_sign_in_sign_in = finder.castView(view, R.id.lin_sign_in_sign_in, "field 'lin_sign_in_sign_in'");
    unbinder.signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sign_in_sign_in2, "field 'lin_sign_in_sign_in2' and method 'onClick'");
    target.lin_sign_in_sign_in2 = finder.castView(view, R.id.lin_sign_in_sign_in2, "field 'lin_sign_in_sign_in2'");
    unbinder.signInView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_firstPoint_sign_in, "field 'img_firstPoint_sign_in'");
    target.img_firstPoint_sign_in = finder.castView(view, R.id.img_firstPoint_sign_in, "field 'img_firstPoint_sign_in'");
    view = finder.findRequiredView(source, R.id.img_SecondPoint_sign_in, "field 'img_SecondPoint_sign_in'");
    target.img_SecondPoint_sign_in = finder.castView(view, R.id.img_SecondPoint_sign_in, "field 'img_SecondPoint_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_signInTime_sign_in, "field 'tv_signInTime_sign_in'");
    target.tv_signInTime_sign_in = finder.castView(view, R.id.tv_signInTime_sign_in, "field 'tv_signInTime_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_signOutTime_sign_in, "field 'tv_signOutTime_sign_in'");
    target.tv_signOutTime_sign_in = finder.castView(view, R.id.tv_signOutTime_sign_in, "field 'tv_signOutTime_sign_in'");
    view = finder.findRequiredView(source, R.id.lin_firstNeverDaKa_sign_in, "field 'lin_firstNeverDaKa_sign_in'");
    target.lin_firstNeverDaKa_sign_in = finder.castView(view, R.id.lin_firstNeverDaKa_sign_in, "field 'lin_firstNeverDaKa_sign_in'");
    view = finder.findRequiredView(source, R.id.lin_SecondNeverDaKa_sign_in, "field 'lin_SecondNeverDaKa_sign_in'");
    target.lin_SecondNeverDaKa_sign_in = finder.castView(view, R.id.lin_SecondNeverDaKa_sign_in, "field 'lin_SecondNeverDaKa_sign_in'");
    view = finder.findRequiredView(source, R.id.lin_firstHasDaKa_sign_in, "field 'lin_firstHasDaKa_sign_in'");
    target.lin_firstHasDaKa_sign_in = finder.castView(view, R.id.lin_firstHasDaKa_sign_in, "field 'lin_firstHasDaKa_sign_in'");
    view = finder.findRequiredView(source, R.id.lin_SecondHasDaKa_sign_in, "field 'lin_SecondHasDaKa_sign_in'");
    target.lin_SecondHasDaKa_sign_in = finder.castView(view, R.id.lin_SecondHasDaKa_sign_in, "field 'lin_SecondHasDaKa_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_signBtn_sign_in2, "field 'tv_signBtn_sign_in2'");
    target.tv_signBtn_sign_in2 = finder.castView(view, R.id.tv_signBtn_sign_in2, "field 'tv_signBtn_sign_in2'");
    view = finder.findRequiredView(source, R.id.tv_signBtn_sign_in, "field 'tv_signBtn_sign_in'");
    target.tv_signBtn_sign_in = finder.castView(view, R.id.tv_signBtn_sign_in, "field 'tv_signBtn_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_showRunningTime_sign_in, "field 'tv_showRunningTime_sign_in'");
    target.tv_showRunningTime_sign_in = finder.castView(view, R.id.tv_showRunningTime_sign_in, "field 'tv_showRunningTime_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_showRunningTime_sign_in2, "field 'tv_showRunningTime_sign_in2'");
    target.tv_showRunningTime_sign_in2 = finder.castView(view, R.id.tv_showRunningTime_sign_in2, "field 'tv_showRunningTime_sign_in2'");
    view = finder.findRequiredView(source, R.id.tv_showAddress_sign_in2, "field 'tv_showAddress_sign_in2'");
    target.tv_showAddress_sign_in2 = finder.castView(view, R.id.tv_showAddress_sign_in2, "field 'tv_showAddress_sign_in2'");
    // The relocate links for card 2 and card 1 both end in the same onClick handler.
    view = finder.findRequiredView(source, R.id.tv_reLocation_sign_in2, "field 'tv_reLocation_sign_in2' and method 'onClick'");
    target.tv_reLocation_sign_in2 = finder.castView(view, R.id.tv_reLocation_sign_in2, "field 'tv_reLocation_sign_in2'");
    unbinder.reLocationView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_loactionState_sign_in2, "field 'img_loactionState_sign_in2'");
    target.img_loactionState_sign_in2 = finder.castView(view, R.id.img_loactionState_sign_in2, "field 'img_loactionState_sign_in2'");
    view = finder.findRequiredView(source, R.id.img_loactionState_sign_in, "field 'img_loactionState_sign_in'");
    target.img_loactionState_sign_in = finder.castView(view, R.id.img_loactionState_sign_in, "field 'img_loactionState_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_first_daka_time_sign_in, "field 'tv_first_daka_time_sign_in'");
    target.tv_first_daka_time_sign_in = finder.castView(view, R.id.tv_first_daka_time_sign_in, "field 'tv_first_daka_time_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_first_daka_addr_sign_in, "field 'tv_first_daka_addr_sign_in'");
    target.tv_first_daka_addr_sign_in = finder.castView(view, R.id.tv_first_daka_addr_sign_in, "field 'tv_first_daka_addr_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_Second_daka_time_sign_in, "field 'tv_Second_daka_time_sign_in'");
    target.tv_Second_daka_time_sign_in = finder.castView(view, R.id.tv_Second_daka_time_sign_in, "field 'tv_Second_daka_time_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_Second_daka_addr_sign_in, "field 'tv_Second_daka_addr_sign_in'");
    target.tv_Second_daka_addr_sign_in = finder.castView(view, R.id.tv_Second_daka_addr_sign_in, "field 'tv_Second_daka_addr_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_showAddress_sign_in, "field 'tv_showAddress_sign_in'");
    target.tv_showAddress_sign_in = finder.castView(view, R.id.tv_showAddress_sign_in, "field 'tv_showAddress_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_reLocation_sign_in, "field 'tv_reLocation_sign_in' and method 'onClick'");
    target.tv_reLocation_sign_in = finder.castView(view, R.id.tv_reLocation_sign_in, "field 'tv_reLocation_sign_in'");
    unbinder.reLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_FirstshowDaKaState_sign_in, "field 'tv_FirstshowDaKaState_sign_in'");
    target.tv_FirstshowDaKaState_sign_in = finder.castView(view, R.id.tv_FirstshowDaKaState_sign_in, "field 'tv_FirstshowDaKaState_sign_in'");
    view = finder.findRequiredView(source, R.id.tv_SecondshowDaKaState_sign_in, "field 'tv_SecondshowDaKaState_sign_in'");
    target.tv_SecondshowDaKaState_sign_in = finder.castView(view, R.id.tv_SecondshowDaKaState_sign_in, "field 'tv_SecondshowDaKaState_sign_in'");
    // The back button has no field on the activity, so only its listener is attached and the view
    // is kept for unbinding.
    view = finder.findRequiredView(source, R.id.img_back_store_stock, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and must call unbind exactly once to release the views.
    return unbinder;
  }

  /**
   * A factory method so a subclass binder can return its own InnerUnbinder with more views to
   * clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the eight clickable views whose listeners must be removed on
   * unbind.
   */
  protected static class InnerUnbinder<T extends SignInActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; set to null by unbind, which marks that clearing has
     * already happened.
     */
    private T target;

    /**
     * Clickable views are kept apart from the target's fields so listener removal does not depend
     * on those fields still being set.
     */
    View showDateView;

    View secondRedakaView;

    View firstRedakaView;

    View signInView;

    View signInView2;

    View reLocationView2;

    View reLocationView;

    /**
     * Only the back button's listener is tracked here; the activity has no field for that view.
     */
    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching a target whose fields were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is dropped, because the overridable unbind(T) needs the
      // target as its argument.
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind: each of the 35 fields assigned in bind is set to null and each of the 8 stored
     * listeners is removed, so the target no longer holds references to the views.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_showDate_sign_in = null;
      // Listeners are removed through the stored views, so the order between this and nulling the
      // matching field has no effect.
      showDateView.setOnClickListener(null);
      target.lin_showDate_sign_in = null;
      target.tv_FirstName_sign_in = null;
      target.tv_showName_sign_in = null;
      target.tv_zhiwu_sign_in = null;
      target.tv_kaoqindian_sign_in = null;
      secondRedakaView.setOnClickListener(null);
      target.tv_second_redaka_sign_in = null;
      firstRedakaView.setOnClickListener(null);
      target.tv_first_redaka_sign_in = null;
      signInView.setOnClickListener(null);
      target.lin_sign_in_sign_in = null;
      signInView2.setOnClickListener(null);
      target.lin_sign_in_sign_in2 = null;
      target.img_firstPoint_sign_in = null;
      target.img_SecondPoint_sign_in = null;
      target.tv_signInTime_sign_in = null;
      target.tv_signOutTime_sign_in = null;
      target.lin_firstNeverDaKa_sign_in = null;
      target.lin_SecondNeverDaKa_sign_in = null;
      target.lin_firstHasDaKa_sign_in = null;
      target.lin_SecondHasDaKa_sign_in = null;
      target.tv_signBtn_sign_in2 = null;
      target.tv_signBtn_sign_in = null;
      target.tv_showRunningTime_sign_in = null;
      target.tv_showRunningTime_sign_in2 = null;
      target.tv_showAddress_sign_in2 = null;
      reLocationView2.setOnClickListener(null);
      target.tv_reLocation_sign_in2 = null;
      target.img_loactionState_sign_in2 = null;
      target.img_loactionState_sign_in = null;
      target.tv_first_daka_time_sign_in = null;
      target.tv_first_daka_addr_sign_in = null;
      target.tv_Second_daka_time_sign_in = null;
      target.tv_Second_daka_addr_sign_in = null;
      target.tv_showAddress_sign_in = null;
      reLocationView.setOnClickListener(null);
      target.tv_reLocation_sign_in = null;
      target.tv_FirstshowDaKaState_sign_in = null;
      target.tv_SecondshowDaKaState_sign_in = null;
      // The back button had no field to null, so clearing its listener is the only step for it.
      backView.setOnClickListener(null);
    }
  }
}
