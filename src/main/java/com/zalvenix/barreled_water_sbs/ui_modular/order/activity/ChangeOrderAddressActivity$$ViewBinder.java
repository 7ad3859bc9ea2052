/*
 * Binds the views of ChangeOrderAddressActivity's layout into its fields and routes clicks on the
 * back, save and region views to the activity's single onClick. The save and region views get no
 * field on the activity; they are kept only on the unbinder so their listeners can be removed.
 * bind must run before the activity uses its fields. unbind works once and throws if called again.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class ChangeOrderAddressActivity$$ViewBinder<T extends ChangeOrderAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // content is declared as a plain View, so no cast is needed.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // The description names both the field and the click method, and it appears in the failure
    // message if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Saved because the field is nulled on unbind before its listener is removed.
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address_COAA, "field 'tv_address_COAA'");
    target.tv_address_COAA = finder.castView(view, R.id.tv_address_COAA, "field 'tv_address_COAA'");
    view = finder.findRequiredView(source, R.id.tv_proince_city_dist_COAA, "field 'tv_proince_city_dist_COAA'");
    target.tv_proince_city_dist_COAA = finder.castView(view, R.id.tv_proince_city_dist_COAA, "field 'tv_proince_city_dist_COAA'");
    view = finder.findRequiredView(source, R.id.tv_phone_COAA, "field 'tv_phone_COAA'");
    target.tv_phone_COAA = finder.castView(view, R.id.tv_phone_COAA, "field 'tv_phone_COAA'");
    view = finder.findRequiredView(source, R.id.tv_contact_COAA, "field 'tv_contact_COAA'");
    target.tv_contact_COAA = finder.castView(view, R.id.tv_contact_COAA, "field 'tv_contact_COAA'");
    // Looked up only to attach the click; the activity has no field for this view, so the unbinder
    // reference is the only handle to it.
    view = finder.findRequiredView(source, R.id.tv_save_address_ACAA, "method 'onClick'");
    unbinder.tvSaveAddressView = view;
    // The debounced listener drops a repeat tap made before the previous one is handled, so the
    // save result is set only once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The region picker row is treated like the save button: click wiring only, with the view
    // stored on the unbinder for later cleanup.
    view = finder.findRequiredView(source, R.id.lin_setSSQ_ACOA, "method 'onClick'");
    unbinder.linSetSSQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a binder for a subclass can return its own unbinder.
   */
  protected ChangeOrderAddressActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ChangeOrderAddressActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeOrderAddressActivity> implements Unbinder {
    private T target;

    View linBackView;

    View tvSaveAddressView;

    View linSetSSQView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of running on a cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and removes all three click listeners through the stored views, so
     * none of them can call onClick after unbinding.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      target.lin_back = null;
      linBackView.setOnClickListener(null);
      target.tv_address_COAA = null;
      target.tv_proince_city_dist_COAA = null;
      target.tv_phone_COAA = null;
      target.tv_contact_COAA = null;
      tvSaveAddressView.setOnClickListener(null);
      linSetSSQView.setOnClickListener(null);
    }
  }
}
