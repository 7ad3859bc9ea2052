/*
 * Binds BranchInformationActivity's views for Butterknife and later clears them. These are a
 * title, a back button, seven text views that display branch details and four clickable rows. bind
 * resolves each id in the source, casts the view to its field's type and assigns it. The back
 * button and the four rows also get a debounced listener that calls target.onClick, so the
 * activity's single switch handles all five clicks. Those five raw views are kept in InnerUnbinder
 * so their listeners can be removed later. unbind may run once per binding; it detaches the five
 * listeners and nulls every field bound here.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class BranchInformationActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInformationActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected so a subclass binder can return its own InnerUnbinder subclass
    // that carries extra views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field in that error. A renamed or removed view therefore fails at bind time rather than
    // later as a null field.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven detail text views are for display only: they get no listener, and the unbinder
    // keeps nothing for them.
    view = finder.findRequiredView(source, R.id.tv_branch_charge_BIA, "field 'tv_branch_charge_BIA'");
    target.tv_branch_charge_BIA = finder.castView(view, R.id.tv_branch_charge_BIA, "field 'tv_branch_charge_BIA'");
    view = finder.findRequiredView(source, R.id.tv_branch_name_BIA, "field 'tv_branch_name_BIA'");
    target.tv_branch_name_BIA = finder.castView(view, R.id.tv_branch_name_BIA, "field 'tv_branch_name_BIA'");
    view = finder.findRequiredView(source, R.id.tv_branch_gg_BIA, "field 'tv_branch_gg_BIA'");
    target.tv_branch_gg_BIA = finder.castView(view, R.id.tv_branch_gg_BIA, "field 'tv_branch_gg_BIA'");
    view = finder.findRequiredView(source, R.id.tv_branch_address_BIA, "field 'tv_branch_address_BIA'");
    target.tv_branch_address_BIA = finder.castView(view, R.id.tv_branch_address_BIA, "field 'tv_branch_address_BIA'");
    view = finder.findRequiredView(source, R.id.tv_branch_phone_BIA, "field 'tv_branch_phone_BIA'");
    target.tv_branch_phone_BIA = finder.castView(view, R.id.tv_branch_phone_BIA, "field 'tv_branch_phone_BIA'");
    view = finder.findRequiredView(source, R.id.tv_branch_gzh_BIA, "field 'tv_branch_gzh_BIA'");
    target.tv_branch_gzh_BIA = finder.castView(view, R.id.tv_branch_gzh_BIA, "field 'tv_branch_gzh_BIA'");
    view = finder.findRequiredView(source, R.id.tv_branch_xcx_BIA, "field 'tv_branch_xcx_BIA'");
    target.tv_branch_xcx_BIA = finder.castView(view, R.id.tv_branch_xcx_BIA, "field 'tv_branch_xcx_BIA'");
    // Each of the four rows follows the same three steps: cast and assign the field, keep the raw
    // view in the unbinder, attach the forwarding listener. Leaving out the middle step would make
    // unbind fail on a null view.
    view = finder.findRequiredView(source, R.id.rel_showBranchName_ABU, "field 'rel_showBranchName_ABU' and method 'onClick'");
    target.rel_showBranchName_ABU = finder.castView(view, R.id.rel_showBranchName_ABU, "field 'rel_showBranchName_ABU'");
    unbinder.relShowBranchNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_showBranchNotice_ABU, "field 'rel_showBranchNotice_ABU' and method 'onClick'");
    target.rel_showBranchNotice_ABU = finder.castView(view, R.id.rel_showBranchNotice_ABU, "field 'rel_showBranchNotice_ABU'");
    unbinder.relShowBranchNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_showBranchAddress_ABU, "field 'rel_showBranchAddress_ABU' and method 'onClick'");
    target.rel_showBranchAddress_ABU = finder.castView(view, R.id.rel_showBranchAddress_ABU, "field 'rel_showBranchAddress_ABU'");
    unbinder.relShowBranchAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_showBranchPhone_ABU, "field 'rel_showBranchPhone_ABU' and method 'onClick'");
    target.rel_showBranchPhone_ABU = finder.castView(view, R.id.rel_showBranchPhone_ABU, "field 'rel_showBranchPhone_ABU'");
    unbinder.relShowBranchPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the only handle that can undo these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInformationActivity>
          implements Unbinder {
    private T target;

    /**
     * Holds one field for each view that got a listener in bind; views without listeners are not
     * kept here.
     */
    View linBackView;

    View relShowBranchNameView;

    View relShowBranchNoticeView;

    View relShowBranchAddressView;

    View relShowBranchPhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is null only after a completed unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected and given the target so a subclass can override it to clear more fields.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.tv_branch_charge_BIA = null;
      target.tv_branch_name_BIA = null;
      target.tv_branch_gg_BIA = null;
      target.tv_branch_address_BIA = null;
      target.tv_branch_phone_BIA = null;
      target.tv_branch_gzh_BIA = null;
      target.tv_branch_xcx_BIA = null;
      relShowBranchNameView.setOnClickListener(null);
      target.rel_showBranchName_ABU = null;
      relShowBranchNoticeView.setOnClickListener(null);
      target.rel_showBranchNotice_ABU = null;
      relShowBranchAddressView.setOnClickListener(null);
      target.rel_showBranchAddress_ABU = null;
      relShowBranchPhoneView.setOnClickListener(null);
      target.rel_showBranchPhone_ABU = null;
    }
  }
}
