/*
 * Binds ChooseDeliveryAddressActivity's title, content view and address list into its fields, and
 * routes taps on the back image and the create-address label to its onClick. Those two tapped
 * views have no matching fields, so they are held only in InnerUnbinder. On its single allowed
 * unbind, InnerUnbinder nulls the three fields and clears both listeners.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class ChooseDeliveryAddressActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseDeliveryAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    // The description names only the method, since no field receives this view.
    view = finder.findRequiredView(source, R.id.img_showBack, "method 'onClick'");
    // The only reference kept to this view; unbind needs it to detach the listener.
    unbinder.imgShowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toCreateNewAddress, "method 'onClick'");
    unbinder.toCreateNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseDeliveryAddressActivity> implements Unbinder {
    private T target;

    View imgShowBackView;

    View toCreateNewAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws instead of acting on a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      target.rv_content = null;
      // These two views have no fields on the target, so only their listeners are cleared.
      imgShowBackView.setOnClickListener(null);
      toCreateNewAddressView.setOnClickListener(null);
    }
  }
}
