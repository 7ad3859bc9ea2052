/*
 * Wires CustomerCreateActivity's layout to its fields and its click handler with Butter Knife.
 * bind looks up each required view in source and casts it into the matching field on target. It
 * gives the six clickable views a debouncing listener that forwards to the single target.onClick,
 * and records those views in an InnerUnbinder, which it returns. A later unbind on that object
 * detaches the listeners and nulls the view fields, and it may run only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

/**
 * Generic over T so a subclass of the activity can reuse these bindings; T needs only the fields
 * and onClick declared on CustomerCreateActivity.
 */
public class CustomerCreateActivity$$ViewBinder<T extends CustomerCreateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it right
    // after its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error naming the description string when the id is absent
    // from source, and castView fails likewise when the view is not of the field's type, so a
    // layout mismatch stops binding at once instead of leaving a null field.
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    View view;
    // This view is both a field and a click target; the raw view is also kept on the unbinder so
    // its listener can still be removed even though the target field is nulled separately.
    view = finder.findRequiredView(source, R.id.tv_toCreateCustomer_cca, "field 'tv_toCreateCustomer_cca' and method 'onClick'");
    target.tv_toCreateCustomer_cca = finder.castView(view, R.id.tv_toCreateCustomer_cca, "field 'tv_toCreateCustomer_cca'");
    unbinder.toCreateCustomerView = view;
    // Butter Knife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_type_cca = finder.castView(finder.findRequiredView(source, R.id.tv_type_cca, "field 'tv_type_cca'"), R.id.tv_type_cca, "field 'tv_type_cca'");
    target.img_toChooseType_cca = finder.castView(finder.findRequiredView(source, R.id.img_toChooseType_cca, "field 'img_toChooseType_cca'"), R.id.img_toChooseType_cca, "field 'img_toChooseType_cca'");
    target.ed_name_cca = finder.castView(finder.findRequiredView(source, R.id.ed_name_cca, "field 'ed_name_cca'"), R.id.ed_name_cca, "field 'ed_name_cca'");
    target.ed_note_cca = finder.castView(finder.findRequiredView(source, R.id.ed_note_cca, "field 'ed_note_cca'"), R.id.ed_note_cca, "field 'ed_note_cca'");
    target.ed_phone1_cca = finder.castView(finder.findRequiredView(source, R.id.ed_phone1_cca, "field 'ed_phone1_cca'"), R.id.ed_phone1_cca, "field 'ed_phone1_cca'");
    target.tv_payType_cca = finder.castView(finder.findRequiredView(source, R.id.tv_payType_cca, "field 'tv_payType_cca'"), R.id.tv_payType_cca, "field 'tv_payType_cca'");
    target.img_toChoosepayType_cca = finder.castView(finder.findRequiredView(source, R.id.img_toChoosepayType_cca, "field 'img_toChoosepayType_cca'"), R.id.img_toChoosepayType_cca, "field 'img_toChoosepayType_cca'");
    target.tv_vipLevel_cca = finder.castView(finder.findRequiredView(source, R.id.tv_vipLevel_cca, "field 'tv_vipLevel_cca'"), R.id.tv_vipLevel_cca, "field 'tv_vipLevel_cca'");
    target.img_toCHooseVipLevel_cca = finder.castView(finder.findRequiredView(source, R.id.img_toCHooseVipLevel_cca, "field 'img_toCHooseVipLevel_cca'"), R.id.img_toCHooseVipLevel_cca, "field 'img_toCHooseVipLevel_cca'");
    target.ed_receiver_cca = finder.castView(finder.findRequiredView(source, R.id.ed_receiver_cca, "field 'ed_receiver_cca'"), R.id.ed_receiver_cca, "field 'ed_receiver_cca'");
    target.ed_phone2_cca = finder.castView(finder.findRequiredView(source, R.id.ed_phone2_cca, "field 'ed_phone2_cca'"), R.id.ed_phone2_cca, "field 'ed_phone2_cca'");
    target.tv_address_cca = finder.castView(finder.findRequiredView(source, R.id.tv_address_cca, "field 'tv_address_cca'"), R.id.tv_address_cca, "field 'tv_address_cca'");
    target.tv_payTypeMsg_cca = finder.castView(finder.findRequiredView(source, R.id.tv_payTypeMsg_cca, "field 'tv_payTypeMsg_cca'"), R.id.tv_payTypeMsg_cca, "field 'tv_payTypeMsg_cca'");
    target.img_toChooseAddress_cca = finder.castView(finder.findRequiredView(source, R.id.img_toChooseAddress_cca, "field 'img_toChooseAddress_cca'"), R.id.img_toChooseAddress_cca, "field 'img_toChooseAddress_cca'");
    target.ed_addressDetail_cca = finder.castView(finder.findRequiredView(source, R.id.ed_addressDetail_cca, "field 'ed_addressDetail_cca'"), R.id.ed_addressDetail_cca, "field 'ed_addressDetail_cca'");
    // The back button and the four row containers below are click targets only; target gets no
    // field for them, so the unbinder holds the only references used to clear them.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_leveltype_cccp, "method 'onClick'");
    unbinder.linLevelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_paytype_cccp, "method 'onClick'");
    unbinder.linPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_type_cccp, "method 'onClick'");
    unbinder.linTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_toChooseAddress_cca, "method 'onClick'");
    unbinder.linChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CustomerCreateActivity> implements Unbinder {
    private T target;

    View toCreateCustomerView;

    View imageBackView;

    View linLevelTypeView;

    View linPayTypeView;

    View linTypeView;

    View linChooseAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here rather than touching
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the 17 fields bind assigned and removes all six click listeners, whose
     * anonymous classes capture the activity.
     */
    protected void unbind(T target) {
      target.space = null;
      toCreateCustomerView.setOnClickListener(null);
      target.tv_toCreateCustomer_cca = null;
      target.tv_type_cca = null;
      target.img_toChooseType_cca = null;
      target.ed_name_cca = null;
      target.ed_note_cca = null;
      target.ed_phone1_cca = null;
      target.tv_payType_cca = null;
      target.img_toChoosepayType_cca = null;
      target.tv_vipLevel_cca = null;
      target.img_toCHooseVipLevel_cca = null;
      target.ed_receiver_cca = null;
      target.ed_phone2_cca = null;
      target.tv_address_cca = null;
      target.tv_payTypeMsg_cca = null;
      target.img_toChooseAddress_cca = null;
      target.ed_addressDetail_cca = null;
      imageBackView.setOnClickListener(null);
      linLevelTypeView.setOnClickListener(null);
      linPayTypeView.setOnClickListener(null);
      linTypeView.setOnClickListener(null);
      linChooseAddressView.setOnClickListener(null);
    }
  }
}
