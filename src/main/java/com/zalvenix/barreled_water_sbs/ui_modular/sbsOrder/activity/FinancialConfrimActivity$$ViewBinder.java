/*
 * Binds the financial confirmation activity's views by resource id. bind looks up each required
 * view in the source and casts it into the matching field of the target. The back, sign, print and
 * image-back views also get a debouncing click listener that forwards to target.onClick, and they
 * are recorded on an InnerUnbinder, which bind returns. Calling unbind on it later removes those
 * listeners and nulls the bound fields, and calling it a second time throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class FinancialConfrimActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.FinancialConfrimActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws with the quoted description when the id is not in the
   * layout, so a layout missing any of these ids fails during binding rather than leaving a null
   * field.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each click view can be recorded on it as soon
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_financial, "field 'tv_back_financial' and method 'onClick'");
    target.tv_back_financial = finder.castView(view, R.id.tv_back_financial, "field 'tv_back_financial'");
    unbinder.backFinancialView = view;
    // Every click view routes to the same target.onClick, which tells the views apart by id; the
    // debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toSign_financial, "field 'tv_toSign_financial' and method 'onClick'");
    target.tv_toSign_financial = finder.castView(view, R.id.tv_toSign_financial, "field 'tv_toSign_financial'");
    unbinder.toSignFinancialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast into their fields; they are not
    // recorded on the unbinder.
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.lin_addFinanicalList_financial_confirm = finder.castView(finder.findRequiredView(source, R.id.lin_addFinanicalList_financial_confirm, "field 'lin_addFinanicalList_financial_confirm'"), R.id.lin_addFinanicalList_financial_confirm, "field 'lin_addFinanicalList_financial_confirm'");
    target.lin_addBucket_financial_comfirm = finder.castView(finder.findRequiredView(source, R.id.lin_addBucket_financial_comfirm, "field 'lin_addBucket_financial_comfirm'"), R.id.lin_addBucket_financial_comfirm, "field 'lin_addBucket_financial_comfirm'");
    target.tv_financial_money_financial_confirm = finder.castView(finder.findRequiredView(source, R.id.tv_financial_money_financial_confirm, "field 'tv_financial_money_financial_confirm'"), R.id.tv_financial_money_financial_confirm, "field 'tv_financial_money_financial_confirm'");
    target.tv_bucketTotalNum_financial_confirm = finder.castView(finder.findRequiredView(source, R.id.tv_bucketTotalNum_financial_confirm, "field 'tv_bucketTotalNum_financial_confirm'"), R.id.tv_bucketTotalNum_financial_confirm, "field 'tv_bucketTotalNum_financial_confirm'");
    target.tv_isShowAgentReceipt = finder.castView(finder.findRequiredView(source, R.id.tv_isShowAgentReceipt, "field 'tv_isShowAgentReceipt'"), R.id.tv_isShowAgentReceipt, "field 'tv_isShowAgentReceipt'");
    view = finder.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onClick'");
    target.tv_print = finder.castView(view, R.id.tv_print, "field 'tv_print'");
    unbinder.printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_addBucketParentLayout_fca = finder.castView(finder.findRequiredView(source, R.id.lin_addBucketParentLayout_fca, "field 'lin_addBucketParentLayout_fca'"), R.id.lin_addBucketParentLayout_fca, "field 'lin_addBucketParentLayout_fca'");
    // img_back has no field on the activity, so only its listener is bound and the view is kept
    // for unbinding.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    unbinder.imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.FinancialConfrimActivity> implements Unbinder {
    private T target;

    /**
     * Holds a view whose click listener must be removed on unbind.
     */
    View backFinancialView;

    View toSignFinancialView;

    View printView;

    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call throws instead of
      // touching the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes listeners from the recorded views and nulls every bound field; img_back has only its
     * listener cleared because it has no field.
     */
    protected void unbind(T target) {
      backFinancialView.setOnClickListener(null);
      target.tv_back_financial = null;
      toSignFinancialView.setOnClickListener(null);
      target.tv_toSign_financial = null;
      target.space = null;
      target.lin_addFinanicalList_financial_confirm = null;
      target.lin_addBucket_financial_comfirm = null;
      target.tv_financial_money_financial_confirm = null;
      target.tv_bucketTotalNum_financial_confirm = null;
      target.tv_isShowAgentReceipt = null;
      printView.setOnClickListener(null);
      target.tv_print = null;
      target.lin_addBucketParentLayout_fca = null;
      imgBackView.setOnClickListener(null);
    }
  }
}
