/*
 * Binds the new-address screen's layout views into the activity's fields with ButterKnife, and
 * routes clicks on the back row, the area chooser and the save button to the activity's onClick.
 * bind looks up each required view by id, casts it to the field's type, and records the three
 * clickable views on an InnerUnbinder. That unbinder's unbind later nulls every bound field and
 * detaches those listeners. It works only once: a second call throws IllegalStateException because
 * its target has already been cleared.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class CreateCustomerNewAddressActivity$$ViewBinder<T extends CreateCustomerNewAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from the source, and the quoted description
    // names the binding in that error.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // The description names both the field and the onClick method, so an error for a missing view
    // reports both uses of it.
    View view2 = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view2, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view2;
    // DebouncingOnClickListener drops further clicks until its reset has been posted back to the
    // main thread, so a rapid double tap reaches onClick only once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_customerName_createAddress = finder.castView(finder.findRequiredView(source, R.id.ed_customerName_createAddress, "field 'ed_customerName_createAddress'"), R.id.ed_customerName_createAddress, "field 'ed_customerName_createAddress'");
    target.ed_customerPhone_createAddress = finder.castView(finder.findRequiredView(source, R.id.ed_customerPhone_createAddress, "field 'ed_customerPhone_createAddress'"), R.id.ed_customerPhone_createAddress, "field 'ed_customerPhone_createAddress'");
    target.ed_customerAddress_createAddress = finder.castView(finder.findRequiredView(source, R.id.ed_customerAddress_createAddress, "field 'ed_customerAddress_createAddress'"), R.id.ed_customerAddress_createAddress, "field 'ed_customerAddress_createAddress'");
    View view3 = finder.findRequiredView(source, R.id.tv_chooseProvinceCityDist, "field 'tv_chooseProvinceCityDist' and method 'onClick'");
    target.tv_chooseProvinceCityDist = finder.castView(view3, R.id.tv_chooseProvinceCityDist, "field 'tv_chooseProvinceCityDist'");
    unbinder.chooseAreaView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = finder.findRequiredView(source, R.id.btn_sava_address, "field 'btn_sava_address' and method 'onClick'");
    target.btn_sava_address = finder.castView(view4, R.id.btn_sava_address, "field 'btn_sava_address'");
    unbinder.saveAddressView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own unbinder that also clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CreateCustomerNewAddressActivity> implements Unbinder {
    /**
     * The clickable views are kept here as well as on the target, so their listeners can still be
     * removed after the target's fields are nulled.
     */
    View linBackView;

    View chooseAreaView;

    View saveAddressView;

    /**
     * This is non-null from construction until the first unbind; null marks the bindings as
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails fast here instead of setting fields on an activity whose bindings
      // were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored on this unbinder, not through the target's
     * fields, which are being nulled in the same pass.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.ed_customerName_createAddress = null;
      target.ed_customerPhone_createAddress = null;
      target.ed_customerAddress_createAddress = null;
      chooseAreaView.setOnClickListener(null);
      target.tv_chooseProvinceCityDist = null;
      saveAddressView.setOnClickListener(null);
      target.btn_sava_address = null;
    }
  }
}
