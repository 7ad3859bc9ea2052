/*
 * Connects CustomerFinancialDetailActivity's view fields and click handlers to its inflated
 * layout, and later undoes that wiring. bind looks up each required view by id in source and casts
 * it into the matching target field. It then sets debounced click listeners on the back, YT and TT
 * views, all of which forward to target.onClick, and keeps those three views in the InnerUnbinder
 * it returns. Calling unbind on that object nulls the fields and removes the listeners; a second
 * call throws because the target reference is already cleared.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;
import com.zalvenix.barreled_water_sbs.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class CustomerFinancialDetailActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source, and the quoted description names the
   * field or method in that error, so a layout missing any of these ids stops binding at that
   * line.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the protected createUnbinder hook, so a subclass binder can return
    // its own InnerUnbinder subclass.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // castView converts the found view to the declared type of the target field, so a layout view
    // of a different type fails here rather than at first use.
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tl_cfda_ybs = finder.castView(finder.findRequiredView(source, R.id.tl_cfda_ybs, "field 'tl_cfda_ybs'"), R.id.tl_cfda_ybs, "field 'tl_cfda_ybs'");
    target.recy_cfda = finder.castView(finder.findRequiredView(source, R.id.recy_cfda, "field 'recy_cfda'"), R.id.recy_cfda, "field 'recy_cfda'");
    target.tv_showTitle_cfda = finder.castView(finder.findRequiredView(source, R.id.tv_showTitle_cfda, "field 'tv_showTitle_cfda'"), R.id.tv_showTitle_cfda, "field 'tv_showTitle_cfda'");
    target.tv_middle_line_cfda = finder.castView(finder.findRequiredView(source, R.id.tv_middle_line_cfda, "field 'tv_middle_line_cfda'"), R.id.tv_middle_line_cfda, "field 'tv_middle_line_cfda'");
    target.lin_showSecondLayout_cfda = finder.castView(finder.findRequiredView(source, R.id.lin_showSecondLayout_cfda, "field 'lin_showSecondLayout_cfda'"), R.id.lin_showSecondLayout_cfda, "field 'lin_showSecondLayout_cfda'");
    target.tv_num2_title_cfda = finder.castView(finder.findRequiredView(source, R.id.tv_num2_title_cfda, "field 'tv_num2_title_cfda'"), R.id.tv_num2_title_cfda, "field 'tv_num2_title_cfda'");
    target.tv_num1_title_cfda = finder.castView(finder.findRequiredView(source, R.id.tv_num1_title_cfda, "field 'tv_num1_title_cfda'"), R.id.tv_num1_title_cfda, "field 'tv_num1_title_cfda'");
    target.tv_num1_cfda = finder.castView(finder.findRequiredView(source, R.id.tv_num1_cfda, "field 'tv_num1_cfda'"), R.id.tv_num1_cfda, "field 'tv_num1_cfda'");
    target.tv_num2_cfda = finder.castView(finder.findRequiredView(source, R.id.tv_num2_cfda, "field 'tv_num2_cfda'"), R.id.tv_num2_cfda, "field 'tv_num2_cfda'");
    target.lin_bottomView_cfda = finder.castView(finder.findRequiredView(source, R.id.lin_bottomView_cfda, "field 'lin_bottomView_cfda'"), R.id.lin_bottomView_cfda, "field 'lin_bottomView_cfda'");
    target.lin_showOtherlayout_cfda = finder.castView(finder.findRequiredView(source, R.id.lin_showOtherlayout_cfda, "field 'lin_showOtherlayout_cfda'"), R.id.lin_showOtherlayout_cfda, "field 'lin_showOtherlayout_cfda'");
    target.lin_showQKlayout_cfda = finder.castView(finder.findRequiredView(source, R.id.lin_showQKlayout_cfda, "field 'lin_showQKlayout_cfda'"), R.id.lin_showQKlayout_cfda, "field 'lin_showQKlayout_cfda'");
    target.tv_totalPrice_crsc = finder.castView(finder.findRequiredView(source, R.id.tv_totalPrice_crsc, "field 'tv_totalPrice_crsc'"), R.id.tv_totalPrice_crsc, "field 'tv_totalPrice_crsc'");
    target.tv_last_crsc = finder.castView(finder.findRequiredView(source, R.id.tv_last_crsc, "field 'tv_last_crsc'"), R.id.tv_last_crsc, "field 'tv_last_crsc'");
    target.tv_income_money_crsc = finder.castView(finder.findRequiredView(source, R.id.tv_income_money_crsc, "field 'tv_income_money_crsc'"), R.id.tv_income_money_crsc, "field 'tv_income_money_crsc'");
    target.tv_unpay_money_crsc = finder.castView(finder.findRequiredView(source, R.id.tv_unpay_money_crsc, "field 'tv_unpay_money_crsc'"), R.id.tv_unpay_money_crsc, "field 'tv_unpay_money_crsc'");
    // The three click views are not fields on the activity, so each one is stored in the unbinder;
    // unbind needs them later to detach the listeners.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    // Each anonymous listener captures target, so the views hold a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toYT_cfda, "method 'onClick'");
    unbinder.toYtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toTT_cfda, "method 'onClick'");
    unbinder.toTtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object and call unbind on it; nothing else releases the fields or
    // the listeners.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    /**
     * Set by bind before the unbinder is returned, and read only by unbind(T).
     */
    View imageBackView;

    View toYtView;

    View toTtView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The public entry point is final, so the null guard and the clearing of target always wrap
     * the overridable unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the release step makes any second call hit the IllegalStateException
      // above.
      target = null;
    }

    /**
     * Overridable release step that nulls each field assigned in bind and then detaches the three
     * click listeners.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tl_cfda_ybs = null;
      target.recy_cfda = null;
      target.tv_showTitle_cfda = null;
      target.tv_middle_line_cfda = null;
      target.lin_showSecondLayout_cfda = null;
      target.tv_num2_title_cfda = null;
      target.tv_num1_title_cfda = null;
      target.tv_num1_cfda = null;
      target.tv_num2_cfda = null;
      target.lin_bottomView_cfda = null;
      target.lin_showOtherlayout_cfda = null;
      target.lin_showQKlayout_cfda = null;
      target.tv_totalPrice_crsc = null;
      target.tv_last_crsc = null;
      target.tv_income_money_crsc = null;
      target.tv_unpay_money_crsc = null;

      // Passing null removes the listener, and with it the listener's captured reference from the
      // view back to the activity.
      imageBackView.setOnClickListener(null);
      toYtView.setOnClickListener(null);
      toTtView.setOnClickListener(null);
    }
  }
}
