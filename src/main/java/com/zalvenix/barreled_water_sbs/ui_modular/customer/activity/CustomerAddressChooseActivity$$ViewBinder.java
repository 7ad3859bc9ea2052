/*
 * Wires the address-picking activity's layout views into its fields and routes clicks on the back
 * button to its onClick handler. bind finds five required views by id, casts each to its field
 * type and assigns it to the activity. unbind later nulls those fields and detaches the click
 * listener.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class CustomerAddressChooseActivity$$ViewBinder<T extends CustomerAddressChooseActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it can keep the back button view that unbind
    // needs later.
    InnerUnbinder unbinder = createUnbinder(target);
    target.space = finder.castView(finder.<View>findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.recy_cpa = finder.castView(finder.<View>findRequiredView(source, R.id.recy_cpa, "field 'recy_cpa'"), R.id.recy_cpa, "field 'recy_cpa'");
    target.ed_searchKey_ccaa = finder.castView(finder.<View>findRequiredView(source, R.id.ed_searchKey_ccaa, "field 'ed_searchKey_ccaa'"), R.id.ed_searchKey_ccaa, "field 'ed_searchKey_ccaa'");
    target.tv_cityName_ccaa = finder.castView(finder.<View>findRequiredView(source, R.id.tv_cityName_ccaa, "field 'tv_cityName_ccaa'"), R.id.tv_cityName_ccaa, "field 'tv_cityName_ccaa'");
    target.chooseSpinner = finder.castView(finder.<View>findRequiredView(source, R.id.choose_spinner, "field 'chooseSpinner'"), R.id.choose_spinner, "field 'chooseSpinner'");
    // This view is stored on the unbinder, not on the activity, because the activity has no field
    // for it; unbind uses it to remove the listener.
    unbinder.imageBackView = finder.<View>findRequiredView(source, R.id.image_back, "method 'onClick'");
    // DebouncingOnClickListener passes taps through doClick to the activity's onClick, which
    // finishes the screen for this id.
    unbinder.imageBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CustomerAddressChooseActivity> implements Unbinder {
    private T target;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.space = null;
      target.recy_cpa = null;
      target.ed_searchKey_ccaa = null;
      target.tv_cityName_ccaa = null;
      target.chooseSpinner = null;

      imageBackView.setOnClickListener(null);
    }
  }
}
