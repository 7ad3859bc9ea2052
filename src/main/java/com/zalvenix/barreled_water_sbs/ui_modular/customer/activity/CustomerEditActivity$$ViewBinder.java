/*
 * Connects the activity's annotated fields and its click handler to the inflated layout. bind
 * finds each required view by resource id and casts it into the matching field of the target. It
 * then wires five clickable views to the target's single onClick through debouncing listeners. The
 * returned unbinder keeps those five views so it can later remove their listeners and null every
 * field. bind must run before the fields are read, and unbind may be called only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

/**
 * Generic over the activity type, so a subclass of CustomerEditActivity can be bound by the same
 * code.
 */
public class CustomerEditActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id. The description string names
    // the field in that failure, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    // castView converts the found View to the field's declared type, here Space. A layout whose
    // view at this id is another widget class fails at this point instead of later, when the field
    // is used.
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_type_cca, "field 'tv_type_cca'");
    target.tv_type_cca = finder.castView(view, R.id.tv_type_cca, "field 'tv_type_cca'");
    view = finder.findRequiredView(source, R.id.img_toChooseType_cca, "field 'img_toChooseType_cca'");
    target.img_toChooseType_cca = finder.castView(view, R.id.img_toChooseType_cca, "field 'img_toChooseType_cca'");
    view = finder.findRequiredView(source, R.id.ed_name_cca, "field 'ed_name_cca'");
    target.ed_name_cca = finder.castView(view, R.id.ed_name_cca, "field 'ed_name_cca'");
    view = finder.findRequiredView(source, R.id.ed_note_cca, "field 'ed_note_cca'");
    target.ed_note_cca = finder.castView(view, R.id.ed_note_cca, "field 'ed_note_cca'");
    view = finder.findRequiredView(source, R.id.ed_phone1_cca, "field 'ed_phone1_cca'");
    target.ed_phone1_cca = finder.castView(view, R.id.ed_phone1_cca, "field 'ed_phone1_cca'");
    view = finder.findRequiredView(source, R.id.tv_payType_cca, "field 'tv_payType_cca'");
    target.tv_payType_cca = finder.castView(view, R.id.tv_payType_cca, "field 'tv_payType_cca'");
    view = finder.findRequiredView(source, R.id.img_toChoosepayType_cca, "field 'img_toChoosepayType_cca'");
    target.img_toChoosepayType_cca = finder.castView(view, R.id.img_toChoosepayType_cca, "field 'img_toChoosepayType_cca'");
    view = finder.findRequiredView(source, R.id.tv_vipLevel_cca, "field 'tv_vipLevel_cca'");
    target.tv_vipLevel_cca = finder.castView(view, R.id.tv_vipLevel_cca, "field 'tv_vipLevel_cca'");
    view = finder.findRequiredView(source, R.id.img_toCHooseVipLevel_cca, "field 'img_toCHooseVipLevel_cca'");
    target.img_toCHooseVipLevel_cca = finder.castView(view, R.id.img_toCHooseVipLevel_cca, "field 'img_toCHooseVipLevel_cca'");
    view = finder.findRequiredView(source, R.id.tv_payTypeMsg_cca, "field 'tv_payTypeMsg_cca'");
    target.tv_payTypeMsg_cca = finder.castView(view, R.id.tv_payTypeMsg_cca, "field 'tv_payTypeMsg_cca'");
    view = finder.findRequiredView(source, R.id.ed_fptt_cca, "field 'ed_fptt_cca'");
    target.ed_fptt_cca = finder.castView(view, R.id.ed_fptt_cca, "field 'ed_fptt_cca'");
    view = finder.findRequiredView(source, R.id.ed_nsrsbm_cca, "field 'ed_nsrsbm_cca'");
    target.ed_nsrsbm_cca = finder.castView(view, R.id.ed_nsrsbm_cca, "field 'ed_nsrsbm_cca'");
    view = finder.findRequiredView(source, R.id.ed_fpaddress_cca, "field 'ed_fpaddress_cca'");
    target.ed_fpaddress_cca = finder.castView(view, R.id.ed_fpaddress_cca, "field 'ed_fpaddress_cca'");
    view = finder.findRequiredView(source, R.id.ed_phone_cca, "field 'ed_phone_cca'");
    target.ed_phone_cca = finder.castView(view, R.id.ed_phone_cca, "field 'ed_phone_cca'");
    view = finder.findRequiredView(source, R.id.ed_bank_cca, "field 'ed_bank_cca'");
    target.ed_bank_cca = finder.castView(view, R.id.ed_bank_cca, "field 'ed_bank_cca'");
    view = finder.findRequiredView(source, R.id.ed_bankaccout_cca, "field 'ed_bankaccout_cca'");
    target.ed_bankaccout_cca = finder.castView(view, R.id.ed_bankaccout_cca, "field 'ed_bankaccout_cca'");
    // Click targets are not assigned to activity fields; they are kept only on the unbinder.
    // onClick tells them apart by view.getId().
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward the clicked View to the same onClick, which branches on the
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_leveltype_cccp, "method 'onClick'");
    unbinder.linLevelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_paytype_cccp, "method 'onClick'");
    unbinder.linPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_type_cccp, "method 'onClick'");
    unbinder.linTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_customer, "method 'onClick'");
    unbinder.saveCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the five clickable views whose listeners must be detached.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerEditActivity> implements Unbinder {
    private T target;

    View imageBackView;

    View linLevelTypeView;

    View linPayTypeView;

    View linTypeView;

    View saveCustomerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. After the first unbind it is null, so a second call
      // throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field so the activity stops referencing the view hierarchy. It then
     * detaches the five listeners, each of which captured target.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_type_cca = null;
      target.img_toChooseType_cca = null;
      target.ed_name_cca = null;
      target.ed_note_cca = null;
      target.ed_phone1_cca = null;
      target.tv_payType_cca = null;
      target.img_toChoosepayType_cca = null;
      target.tv_vipLevel_cca = null;
      target.img_toCHooseVipLevel_cca = null;
      target.tv_payTypeMsg_cca = null;
      target.ed_fptt_cca = null;
      target.ed_nsrsbm_cca = null;
      target.ed_fpaddress_cca = null;
      target.ed_phone_cca = null;
      target.ed_bank_cca = null;
      target.ed_bankaccout_cca = null;

      // Relies on the views recorded during bind. Clearing these listeners ends the anonymous
      // listeners' hold on target.
      imageBackView.setOnClickListener(null);
      linLevelTypeView.setOnClickListener(null);
      linPayTypeView.setOnClickListener(null);
      linTypeView.setOnClickListener(null);
      saveCustomerView.setOnClickListener(null);
    }
  }
}
