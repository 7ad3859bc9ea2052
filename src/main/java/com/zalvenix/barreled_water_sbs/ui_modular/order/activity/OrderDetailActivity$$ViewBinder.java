/*
 * Connects OrderDetailActivity's view fields to the views in its layout through ButterKnife, and
 * sends clicks on thirteen of those views to the activity's single onClick(View). bind looks up
 * each id through the Finder against source, checks it against the field's type and stores it on
 * the target. For each clickable view it also parks the view in one of the InnerUnbinder's
 * viewSource slots and attaches a debouncing listener. The unbinder that bind returns later
 * detaches those listeners and nulls every field bind set, so it must run after bind and at most
 * once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.support.v7.widget.RecyclerView;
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
import com.zalvenix.barreled_water_sbs.widget.OrderStateView;

/**
 * Works for OrderDetailActivity or any subclass of it, and the type parameter lets bind assign the
 * activity's package-private view fields directly.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * Resolves the views in layout order against source, the object the Finder searches.
   * findRequiredView stops binding with an exception whose message names the field, so every id
   * here must exist in the layout the activity inflates.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is bound; the same
    // object is returned at the end and undoes the bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch variable reused for every clickable view, so each view must be copied into its
    // viewSource slot before the next lookup overwrites it.
    View view;
    // content is declared as a plain View, so it needs no castView type check.
    target.content = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    // castView checks the found view against the field's type, so a layout where this id held a
    // different widget fails here with a message naming the field, not later with a bare
    // ClassCastException.
    target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // The description names both the field and the onClick method, so a missing-view error points
    // to both uses of the id.
    view = (View) finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = (LinearLayout) finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // unbind removes the listener through this slot, whatever the target field holds by then.
    unbinder.viewSource = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable step, posted after the first click, has run on the main thread, so a fast double
    // tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All thirteen listeners call the same target.onClick, which tells the views apart by
          // id.
          target.onClick(p0);
        }
      });
    // OrderStateView is the app's own widget, and the cast check applies to it as it does to
    // platform views.
    target.osv_showState = (OrderStateView) finder.castView((View) finder.findRequiredView(source, R.id.osv_showState, "field 'osv_showState'"), R.id.osv_showState, "field 'osv_showState'");
    target.tv_consignee_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_consignee_AOD, "field 'tv_consignee_AOD'"), R.id.tv_consignee_AOD, "field 'tv_consignee_AOD'");
    // Second clickable view; the same steps repeat with viewSource1 through viewSource12, one slot
    // for each click target, in bind order.
    view = (View) finder.findRequiredView(source, R.id.tv_consigneePhone_AOD, "field 'tv_consigneePhone_AOD' and method 'onClick'");
    target.tv_consigneePhone_AOD = (TextView) finder.castView(view, R.id.tv_consigneePhone_AOD, "field 'tv_consigneePhone_AOD'");
    unbinder.viewSource1 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.tv_consigneeAddr_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_consigneeAddr_AOD, "field 'tv_consigneeAddr_AOD'"), R.id.tv_consigneeAddr_AOD, "field 'tv_consigneeAddr_AOD'");
    target.tv_consigneeNotes_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_consigneeNotes_AOD, "field 'tv_consigneeNotes_AOD'"), R.id.tv_consigneeNotes_AOD, "field 'tv_consigneeNotes_AOD'");
    target.tv_realPay_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_realPay_AOD, "field 'tv_realPay_AOD'"), R.id.tv_realPay_AOD, "field 'tv_realPay_AOD'");
    target.tv_orderId_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_orderId_AOD, "field 'tv_orderId_AOD'"), R.id.tv_orderId_AOD, "field 'tv_orderId_AOD'");
    target.tv_orderStateText_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_orderStateText_AOD, "field 'tv_orderStateText_AOD'"), R.id.tv_orderStateText_AOD, "field 'tv_orderStateText_AOD'");
    target.tv_orderPayWayText_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_orderPayWayText_AOD, "field 'tv_orderPayWayText_AOD'"), R.id.tv_orderPayWayText_AOD, "field 'tv_orderPayWayText_AOD'");
    target.tv_orderSignTimeText_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_orderSignTimeText_AOD, "field 'tv_orderSignTimeText_AOD'"), R.id.tv_orderSignTimeText_AOD, "field 'tv_orderSignTimeText_AOD'");
    target.tv_yjht_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yjht_AOD, "field 'tv_yjht_AOD'"), R.id.tv_yjht_AOD, "field 'tv_yjht_AOD'");
    target.tv_sjht_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sjht_AOD, "field 'tv_sjht_AOD'"), R.id.tv_sjht_AOD, "field 'tv_sjht_AOD'");
    target.tv_createTime_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_createTime_AOD, "field 'tv_createTime_AOD'"), R.id.tv_createTime_AOD, "field 'tv_createTime_AOD'");
    target.tv_deliveryTime_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deliveryTime_AOD, "field 'tv_deliveryTime_AOD'"), R.id.tv_deliveryTime_AOD, "field 'tv_deliveryTime_AOD'");
    target.tv_finishTime_AOD = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_finishTime_AOD, "field 'tv_finishTime_AOD'"), R.id.tv_finishTime_AOD, "field 'tv_finishTime_AOD'");
    view = (View) finder.findRequiredView(source, R.id.tv_copyOrderId_ADD, "field 'tv_copyOrderId_ADD' and method 'onClick'");
    target.tv_copyOrderId_ADD = (TextView) finder.castView(view, R.id.tv_copyOrderId_ADD, "field 'tv_copyOrderId_ADD'");
    unbinder.viewSource2 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_endOrder_AOD, "field 'tv_endOrder_AOD' and method 'onClick'");
    target.tv_endOrder_AOD = (TextView) finder.castView(view, R.id.tv_endOrder_AOD, "field 'tv_endOrder_AOD'");
    unbinder.viewSource3 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_saveOrderDetail_AOD, "field 'tv_saveOrderDetail_AOD' and method 'onClick'");
    target.tv_saveOrderDetail_AOD = (TextView) finder.castView(view, R.id.tv_saveOrderDetail_AOD, "field 'tv_saveOrderDetail_AOD'");
    unbinder.viewSource4 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_startDeliveryOrder_AOD, "field 'tv_startDeliveryOrder_AOD' and method 'onClick'");
    target.tv_startDeliveryOrder_AOD = (TextView) finder.castView(view, R.id.tv_startDeliveryOrder_AOD, "field 'tv_startDeliveryOrder_AOD'");
    unbinder.viewSource5 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_toYaTong_AOD, "field 'tv_toYaTong_AOD' and method 'onClick'");
    target.tv_toYaTong_AOD = (TextView) finder.castView(view, R.id.tv_toYaTong_AOD, "field 'tv_toYaTong_AOD'");
    unbinder.viewSource6 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_toTuiTong_AOD, "field 'tv_toTuiTong_AOD' and method 'onClick'");
    target.tv_toTuiTong_AOD = (TextView) finder.castView(view, R.id.tv_toTuiTong_AOD, "field 'tv_toTuiTong_AOD'");
    unbinder.viewSource7 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_order_startSignOrderDelivery_AOD, "field 'tv_order_startSignOrderDelivery_AOD' and method 'onClick'");
    target.tv_order_startSignOrderDelivery_AOD = (TextView) finder.castView(view, R.id.tv_order_startSignOrderDelivery_AOD, "field 'tv_order_startSignOrderDelivery_AOD'");
    unbinder.viewSource8 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_toAddHT_order_detail, "field 'tv_toAddHT_order_detail' and method 'onClick'");
    target.tv_toAddHT_order_detail = (TextView) finder.castView(view, R.id.tv_toAddHT_order_detail, "field 'tv_toAddHT_order_detail'");
    unbinder.viewSource9 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Layouts bound without listeners; the activity later empties lin_showHT_ODA and
    // lin_addDZP_AOD and refills them with inflated rows.
    target.lin_addOrderDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_addOrderDetail, "field 'lin_addOrderDetail'"), R.id.lin_addOrderDetail, "field 'lin_addOrderDetail'");
    target.lin_showHT_ODA = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_showHT_ODA, "field 'lin_showHT_ODA'"), R.id.lin_showHT_ODA, "field 'lin_showHT_ODA'");
    target.lin_addDZP_AOD = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_addDZP_AOD, "field 'lin_addDZP_AOD'"), R.id.lin_addDZP_AOD, "field 'lin_addDZP_AOD'");
    target.lin_neverSignShowMoney = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_neverSignShowMoney, "field 'lin_neverSignShowMoney'"), R.id.lin_neverSignShowMoney, "field 'lin_neverSignShowMoney'");
    target.lin_hasSign_showMoney = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_hasSign_showMoney, "field 'lin_hasSign_showMoney'"), R.id.lin_hasSign_showMoney, "field 'lin_hasSign_showMoney'");
    // The binder only stores the EditText fields; their text, enabled state and watchers are set
    // by the activity.
    target.et_showRealPay_ODA = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_showRealPay_ODA, "field 'et_showRealPay_ODA'"), R.id.et_showRealPay_ODA, "field 'et_showRealPay_ODA'");
    // Binding only stores the RecyclerView; the activity sets its layout manager and adapter after
    // the order loads.
    target.rv_content = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    view = (View) finder.findRequiredView(source, R.id.tv_createDeliveryGoods_AOD, "field 'tv_createDeliveryGoods_AOD' and method 'onClick'");
    target.tv_createDeliveryGoods_AOD = (TextView) finder.castView(view, R.id.tv_createDeliveryGoods_AOD, "field 'tv_createDeliveryGoods_AOD'");
    unbinder.viewSource10 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.et_showOrderRemark_ODA = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_showOrderRemark_ODA, "field 'et_showOrderRemark_ODA'"), R.id.et_showOrderRemark_ODA, "field 'et_showOrderRemark_ODA'");
    target.et_showDuePay_ODA = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_showDuePay_ODA, "field 'et_showDuePay_ODA'"), R.id.et_showDuePay_ODA, "field 'et_showDuePay_ODA'");
    // A LinearLayout can also be a click target; the activity toggles whether it is enabled, and
    // that decides whether taps reach this listener.
    view = (View) finder.findRequiredView(source, R.id.lin_toChangeAddress_AOD, "field 'lin_toChangeAddress_AOD' and method 'onClick'");
    target.lin_toChangeAddress_AOD = (LinearLayout) finder.castView(view, R.id.lin_toChangeAddress_AOD, "field 'lin_toChangeAddress_AOD'");
    unbinder.viewSource11 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_createHuiTong_AOD, "field 'tv_createHuiTong_AOD' and method 'onClick'");
    target.tv_createHuiTong_AOD = (TextView) finder.castView(view, R.id.tv_createHuiTong_AOD, "field 'tv_createHuiTong_AOD'");
    unbinder.viewSource12 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.lin_showHTAndLine_ODA = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_showHTAndLine_ODA, "field 'lin_showHTAndLine_ODA'"), R.id.lin_showHTAndLine_ODA, "field 'lin_showHTAndLine_ODA'");
    target.lin_addOrderDianZiPiao = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_addOrderDianZiPiao, "field 'lin_addOrderDianZiPiao'"), R.id.lin_addOrderDianZiPiao, "field 'lin_addOrderDianZiPiao'");
    target.img_showChangeAddress_AOD = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_showChangeAddress_AOD, "field 'img_showChangeAddress_AOD'"), R.id.img_showChangeAddress_AOD, "field 'img_showChangeAddress_AOD'");
    target.lin_showMoney = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_showMoney, "field 'lin_showMoney'"), R.id.lin_showMoney, "field 'lin_showMoney'");
    target.lin_showShowWSKMoney = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_showShowWSKMoney, "field 'lin_showShowWSKMoney'"), R.id.lin_showShowWSKMoney, "field 'lin_showShowWSKMoney'");
    target.tv_showShowWSKtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_showShowWSKtitle, "field 'tv_showShowWSKtitle'"), R.id.tv_showShowWSKtitle, "field 'tv_showShowWSKtitle'");
    target.tv_showWXmoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_showWXmoney, "field 'tv_showWXmoney'"), R.id.tv_showWXmoney, "field 'tv_showWXmoney'");
    target.tv_showHDmoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_showHDmoney, "field 'tv_showHDmoney'"), R.id.tv_showHDmoney, "field 'tv_showHDmoney'");
    // The caller must keep this object and call unbind when the views go away; nothing in bind
    // stores it on the target.
    return unbinder;
  }

  /**
   * Kept separate so a subclass binder can return its own InnerUnbinder subclass that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the click views until unbind; being static, it keeps no hidden reference
   * to the enclosing binder.
   */
  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Null after the first unbind, and that is how a second call is detected.
     */
    private T target;

    /**
     * viewSource to viewSource12 are package-private so bind, in the enclosing class, can fill
     * them; each holds one view whose click listener has to be removed on unbind.
     */
    View viewSource;

    View viewSource1;

    View viewSource2;

    View viewSource3;

    View viewSource4;

    View viewSource5;

    View viewSource6;

    View viewSource7;

    View viewSource8;

    View viewSource9;

    View viewSource10;

    View viewSource11;

    View viewSource12;

    /**
     * Only reached through createUnbinder, which passes the target being bound.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot skip the once-only check or the clearing of target; they override
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call, after the first has set target to null, throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target lets the activity be collected even while this unbinder is still
      // referenced.
      target = null;
    }

    /**
     * Follows bind in the same order. For each click view the listener is removed through its slot
     * just before the matching field is nulled, and plain fields are just nulled. Every field is
     * null once this returns, so the activity must not touch its views after unbinding.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Removing the listener drops the anonymous DebouncingOnClickListener that captured target,
      // so the view no longer refers back to the activity.
      viewSource.setOnClickListener(null);
      target.lin_back = null;
      target.osv_showState = null;
      target.tv_consignee_AOD = null;
      viewSource1.setOnClickListener(null);
      target.tv_consigneePhone_AOD = null;
      target.tv_consigneeAddr_AOD = null;
      target.tv_consigneeNotes_AOD = null;
      target.tv_realPay_AOD = null;
      target.tv_orderId_AOD = null;
      target.tv_orderStateText_AOD = null;
      target.tv_orderPayWayText_AOD = null;
      target.tv_orderSignTimeText_AOD = null;
      target.tv_yjht_AOD = null;
      target.tv_sjht_AOD = null;
      target.tv_createTime_AOD = null;
      target.tv_deliveryTime_AOD = null;
      target.tv_finishTime_AOD = null;
      viewSource2.setOnClickListener(null);
      target.tv_copyOrderId_ADD = null;
      viewSource3.setOnClickListener(null);
      target.tv_endOrder_AOD = null;
      viewSource4.setOnClickListener(null);
      target.tv_saveOrderDetail_AOD = null;
      viewSource5.setOnClickListener(null);
      target.tv_startDeliveryOrder_AOD = null;
      viewSource6.setOnClickListener(null);
      target.tv_toYaTong_AOD = null;
      viewSource7.setOnClickListener(null);
      target.tv_toTuiTong_AOD = null;
      viewSource8.setOnClickListener(null);
      target.tv_order_startSignOrderDelivery_AOD = null;
      viewSource9.setOnClickListener(null);
      target.tv_toAddHT_order_detail = null;
      target.lin_addOrderDetail = null;
      target.lin_showHT_ODA = null;
      target.lin_addDZP_AOD = null;
      target.lin_neverSignShowMoney = null;
      target.lin_hasSign_showMoney = null;
      target.et_showRealPay_ODA = null;
      target.rv_content = null;
      viewSource10.setOnClickListener(null);
      target.tv_createDeliveryGoods_AOD = null;
      target.et_showOrderRemark_ODA = null;
      target.et_showDuePay_ODA = null;
      viewSource11.setOnClickListener(null);
      target.lin_toChangeAddress_AOD = null;
      viewSource12.setOnClickListener(null);
      target.tv_createHuiTong_AOD = null;
      target.lin_showHTAndLine_ODA = null;
      target.lin_addOrderDianZiPiao = null;
      target.img_showChangeAddress_AOD = null;
      target.lin_showMoney = null;
      target.lin_showShowWSKMoney = null;
      target.tv_showShowWSKtitle = null;
      target.tv_showWXmoney = null;
      // Last field cleared. A field added to bind must also be nulled here, and a new click target
      // needs its own slot cleared as well.
      target.tv_showHDmoney = null;
    }
  }
}
