/*
 * Wires the views of DistributeManageDetailActivity's layout to its fields and click handler
 * through ButterKnife's Finder, and returns an Unbinder that later undoes that wiring. bind looks
 * up each view by id and casts it into the matching activity field. For the five asset counters
 * and the back button it also attaches a debouncing listener that forwards to the activity's
 * onClick. Each view that gets a listener is kept in InnerUnbinder, so unbind can detach the
 * listeners before nulling the fields. bind must run before the activity touches any bound field,
 * and unbind may run only once per binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

/**
 * Typed on the activity class or a subclass of it, so each assignment below writes straight into
 * the package-visible fields the activity declares.
 */
@SuppressWarnings("ALL")
public class DistributeManageDetailActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageDetailActivity> implements ViewBinder<T> {
  /**
   * Every lookup here is a required one, so a layout lacking any listed id makes ButterKnife throw
   * at bind time rather than leave a null field. The quoted field or method name goes into the
   * error message so the missing id can be traced.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found; going through createUnbinder lets a subclass supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same view serves as both a field and a click source, which is why the description string
    // names both.
    view = finder.findRequiredView(source, R.id.tv_showYT_aod, "field 'tv_showYT_aod' and method 'onClick'");
    // castView checks the found view against the field's declared type, here TextView, and fails
    // with the given description instead of letting a wrong widget type through.
    target.tv_showYT_aod = finder.castView(view, R.id.tv_showYT_aod, "field 'tv_showYT_aod'");
    // Kept so unbind can clear this listener; nulling the field alone would leave the listener on
    // the view.
    unbinder.ytView = view;
    // DebouncingOnClickListener drops a second tap that arrives before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the single onClick, which dispatches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showQT_aod, "field 'tv_showQT_aod' and method 'onClick'");
    target.tv_showQT_aod = finder.castView(view, R.id.tv_showQT_aod, "field 'tv_showQT_aod'");
    unbinder.qtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showCT_aod, "field 'tv_showCT_aod' and method 'onClick'");
    target.tv_showCT_aod = finder.castView(view, R.id.tv_showCT_aod, "field 'tv_showCT_aod'");
    unbinder.ctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showDZP_aod, "field 'tv_showDZP_aod' and method 'onClick'");
    target.tv_showDZP_aod = finder.castView(view, R.id.tv_showDZP_aod, "field 'tv_showDZP_aod'");
    unbinder.dzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showQK_aod, "field 'tv_showQK_aod' and method 'onClick'");
    target.tv_showQK_aod = finder.castView(view, R.id.tv_showQK_aod, "field 'tv_showQK_aod'");
    unbinder.qkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are fields with no listener, so each is found and cast in one step
    // and nothing is stored in the unbinder for it.
    target.tv_orderIncome_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderIncome_SBSOD, "field 'tv_orderIncome_SBSOD'"), R.id.tv_orderIncome_SBSOD, "field 'tv_orderIncome_SBSOD'");
    target.tv_orderLessTime_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderLessTime_SBSOD, "field 'tv_orderLessTime_SBSOD'"), R.id.tv_orderLessTime_SBSOD, "field 'tv_orderLessTime_SBSOD'");
    target.tv_orderState_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderState_SBSOD, "field 'tv_orderState_SBSOD'"), R.id.tv_orderState_SBSOD, "field 'tv_orderState_SBSOD'");
    target.tv_orderAddress_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderAddress_SBSOD, "field 'tv_orderAddress_SBSOD'"), R.id.tv_orderAddress_SBSOD, "field 'tv_orderAddress_SBSOD'");
    target.tv_orderReceiver_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderReceiver_SBSOD, "field 'tv_orderReceiver_SBSOD'"), R.id.tv_orderReceiver_SBSOD, "field 'tv_orderReceiver_SBSOD'");
    target.tv_orderNote_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderNote_SBSOD, "field 'tv_orderNote_SBSOD'"), R.id.tv_orderNote_SBSOD, "field 'tv_orderNote_SBSOD'");
    target.lin_addOrderGoodsItem_SBSOD = finder.castView(finder.findRequiredView(source, R.id.lin_addOrderGoodsItem_SBSOD, "field 'lin_addOrderGoodsItem_SBSOD'"), R.id.lin_addOrderGoodsItem_SBSOD, "field 'lin_addOrderGoodsItem_SBSOD'");
    target.tv_orderId_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderId_SBSOD, "field 'tv_orderId_SBSOD'"), R.id.tv_orderId_SBSOD, "field 'tv_orderId_SBSOD'");
    target.tv_orderTime_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_orderTime_SBSOD, "field 'tv_orderTime_SBSOD'"), R.id.tv_orderTime_SBSOD, "field 'tv_orderTime_SBSOD'");
    target.tv_copyOrderiD_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_copyOrderiD_SBSOD, "field 'tv_copyOrderiD_SBSOD'"), R.id.tv_copyOrderiD_SBSOD, "field 'tv_copyOrderiD_SBSOD'");
    target.ed_orderRemark_SBSOD = finder.castView(finder.findRequiredView(source, R.id.ed_orderRemark_SBSOD, "field 'ed_orderRemark_SBSOD'"), R.id.ed_orderRemark_SBSOD, "field 'ed_orderRemark_SBSOD'");
    target.img_toCallReceiver_SBSOD = finder.castView(finder.findRequiredView(source, R.id.img_toCallReceiver_SBSOD, "field 'img_toCallReceiver_SBSOD'"), R.id.img_toCallReceiver_SBSOD, "field 'img_toCallReceiver_SBSOD'");
    target.lin_addFees_SBSOD = finder.castView(finder.findRequiredView(source, R.id.lin_addFees_SBSOD, "field 'lin_addFees_SBSOD'"), R.id.lin_addFees_SBSOD, "field 'lin_addFees_SBSOD'");
    target.lin_addService_SBSOD = finder.castView(finder.findRequiredView(source, R.id.lin_addService_SBSOD, "field 'lin_addService_SBSOD'"), R.id.lin_addService_SBSOD, "field 'lin_addService_SBSOD'");
    target.lin_addBucket_SBSOD = finder.castView(finder.findRequiredView(source, R.id.lin_addBucket_SBSOD, "field 'lin_addBucket_SBSOD'"), R.id.lin_addBucket_SBSOD, "field 'lin_addBucket_SBSOD'");
    target.tv_feesTotal_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_feesTotal_SBSOD, "field 'tv_feesTotal_SBSOD'"), R.id.tv_feesTotal_SBSOD, "field 'tv_feesTotal_SBSOD'");
    target.tv_seviceMoney_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_seviceMoney_SBSOD, "field 'tv_seviceMoney_SBSOD'"), R.id.tv_seviceMoney_SBSOD, "field 'tv_seviceMoney_SBSOD'");
    target.tv_toShowTuiKuan = finder.castView(finder.findRequiredView(source, R.id.tv_toShowTuiKuan, "field 'tv_toShowTuiKuan'"), R.id.tv_toShowTuiKuan, "field 'tv_toShowTuiKuan'");
    target.tv_bucketMoney_SBSOD = finder.castView(finder.findRequiredView(source, R.id.tv_bucketMoney_SBSOD, "field 'tv_bucketMoney_SBSOD'"), R.id.tv_bucketMoney_SBSOD, "field 'tv_bucketMoney_SBSOD'");
    target.lin_addGoodsInfo_aod = finder.castView(finder.findRequiredView(source, R.id.lin_addGoodsInfo_aod, "field 'lin_addGoodsInfo_aod'"), R.id.lin_addGoodsInfo_aod, "field 'lin_addGoodsInfo_aod'");
    target.lin_addBucketFinacial_oda = finder.castView(finder.findRequiredView(source, R.id.lin_addBucketFinacial_oda, "field 'lin_addBucketFinacial_oda'"), R.id.lin_addBucketFinacial_oda, "field 'lin_addBucketFinacial_oda'");
    target.lin_addServiceParent = finder.castView(finder.findRequiredView(source, R.id.lin_addServiceParent, "field 'lin_addServiceParent'"), R.id.lin_addServiceParent, "field 'lin_addServiceParent'");
    target.bottom_view = finder.castView(finder.findRequiredView(source, R.id.bottom_view, "field 'bottom_view'"), R.id.bottom_view, "field 'bottom_view'");
    target.tv_cancelOrder_dmda = finder.castView(finder.findRequiredView(source, R.id.tv_cancelOrder_dmda, "field 'tv_cancelOrder_dmda'"), R.id.tv_cancelOrder_dmda, "field 'tv_cancelOrder_dmda'");
    target.tv_toOperateMore_order_detail = finder.castView(finder.findRequiredView(source, R.id.tv_toOperateMore_order_detail, "field 'tv_toOperateMore_order_detail'"), R.id.tv_toOperateMore_order_detail, "field 'tv_toOperateMore_order_detail'");
    target.tv_showCustomerName_first_customer_place_order = finder.castView(finder.findRequiredView(source, R.id.tv_showCustomerName_first_customer_place_order, "field 'tv_showCustomerName_first_customer_place_order'"), R.id.tv_showCustomerName_first_customer_place_order, "field 'tv_showCustomerName_first_customer_place_order'");
    target.tv_payway_afcpo = finder.castView(finder.findRequiredView(source, R.id.tv_payway_afcpo, "field 'tv_payway_afcpo'"), R.id.tv_payway_afcpo, "field 'tv_payway_afcpo'");
    target.tv_showNameFirstWord_first_customer_place_order = finder.castView(finder.findRequiredView(source, R.id.tv_showNameFirstWord_first_customer_place_order, "field 'tv_showNameFirstWord_first_customer_place_order'"), R.id.tv_showNameFirstWord_first_customer_place_order, "field 'tv_showNameFirstWord_first_customer_place_order'");
    target.tv_topView = finder.castView(finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    // The back button has no field on the activity, only the click method, so the view is stored
    // only in backView and in the shared local used to attach the listener.
    unbinder.backView = view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller holds this and must call unbind once when the views go away.
    return unbinder;
  }

  /**
   * Hook for subclasses of this binder; the default wraps the target in a plain InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target plus the six views that received click listeners, which are the only
   * views needing extra work when unbinding.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageDetailActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is what marks the binding as cleared.
     */
    private T target;

    /**
     * Package-visible so bind in the enclosing class can fill them directly; all six are set
     * before bind returns, so after a successful bind unbind never meets a null here.
     */
    View ytView;

    View qtView;

    View ctView;

    View dzpView;

    View qkView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the guard and the clearing of target always wrap whatever a subclass does
     * in unbind(T).
     */
    @Override
    public final void unbind() {
      // A second call throws instead of repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after cleanup lets the activity be collected even if this unbinder
      // is still held.
      target = null;
    }

    /**
     * Each listener is removed just before its field is nulled, while the view is still reachable
     * through the stored reference. The field-only views are then nulled in the order they were
     * bound.
     */
    protected void unbind(T target) {
      ytView.setOnClickListener(null);
      target.tv_showYT_aod = null;
      qtView.setOnClickListener(null);
      target.tv_showQT_aod = null;
      ctView.setOnClickListener(null);
      target.tv_showCT_aod = null;
      dzpView.setOnClickListener(null);
      target.tv_showDZP_aod = null;
      qkView.setOnClickListener(null);
      target.tv_showQK_aod = null;
      target.tv_orderIncome_SBSOD = null;
      target.tv_orderLessTime_SBSOD = null;
      target.tv_orderState_SBSOD = null;
      target.tv_orderAddress_SBSOD = null;
      target.tv_orderReceiver_SBSOD = null;
      target.tv_orderNote_SBSOD = null;
      target.lin_addOrderGoodsItem_SBSOD = null;
      target.tv_orderId_SBSOD = null;
      target.tv_orderTime_SBSOD = null;
      target.tv_copyOrderiD_SBSOD = null;
      target.ed_orderRemark_SBSOD = null;
      target.img_toCallReceiver_SBSOD = null;
      target.lin_addFees_SBSOD = null;
      target.lin_addService_SBSOD = null;
      target.lin_addBucket_SBSOD = null;
      target.tv_feesTotal_SBSOD = null;
      target.tv_seviceMoney_SBSOD = null;
      target.tv_toShowTuiKuan = null;
      target.tv_bucketMoney_SBSOD = null;
      target.lin_addGoodsInfo_aod = null;
      target.lin_addBucketFinacial_oda = null;
      target.lin_addServiceParent = null;
      target.bottom_view = null;
      target.tv_cancelOrder_dmda = null;
      target.tv_toOperateMore_order_detail = null;
      target.tv_showCustomerName_first_customer_place_order = null;
      target.tv_payway_afcpo = null;
      target.tv_showNameFirstWord_first_customer_place_order = null;
      target.tv_topView = null;

      // The back button has no field to clear, so only its listener is removed, and this is done
      // last.
      backView.setOnClickListener(null);
    }
  }
}
