/*
 * Binds the address list screen's spacer and list into the activity and sends clicks on the back
 * and create buttons to its onClick. The returned unbinder clears the fields and listeners once
 * and throws if it is called again.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class NewOrderCustomerAddressListActivity$$ViewBinder<T extends NewOrderCustomerAddressListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.recy_nocala, "field 'recy_nocala'");
    target.recy_nocala = finder.castView(view, R.id.recy_nocala, "field 'recy_nocala'");
    // The back and create views have no field in the activity, so the unbinder keeps the only
    // reference needed to clear their listeners.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBack = view;
    // Debounced, so a quick double tap produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_new_address_nocala, "method 'onClick'");
    unbinder.tvCreateNewAddressNocala = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewOrderCustomerAddressListActivity> implements Unbinder {
    private T target;

    View imageBack;

    View tvCreateNewAddressNocala;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, which makes this the guard against unbinding
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls both fields and detaches both listeners so the views no longer reach the activity.
     */
    protected void unbind(T target) {
      target.space = null;
      target.recy_nocala = null;
      imageBack.setOnClickListener(null);
      tvCreateNewAddressNocala.setOnClickListener(null);
    }
  }
}
