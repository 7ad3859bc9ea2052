/*
 * Connects the detail activity's annotated fields to views found through a ButterKnife Finder, and
 * wires click handling for the ids that the activity's onClick covers. bind looks up each id in
 * turn, casts the view to the field's declared type and stores it on the target. For clickable ids
 * it also saves the view in an InnerUnbinder and installs a debounced listener that forwards to
 * target.onClick. The returned unbinder reverses all of this: it removes every installed listener
 * and nulls every bound field, and it can be used only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.zalvenix.barreled_water_sbs.R;

/**
 * Generic over the activity type so a subclass of the activity can reuse this binder; the bound
 * fields are package-private on the activity, and this class shares its package, so it assigns
 * them directly.
 */
public class SBSOrderDetailActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded as soon as it is found;
    // createUnbinder is a protected hook, so a subclass may return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local holds each found view in turn; for plain fields it is not read again after
    // castView, while for clickable ones it is also stored in the unbinder and given a listener.
    View view;
    // findRequiredView throws when the source has no view with this id, and the quoted text names
    // the field in that error; castView likewise throws when the view is not a MapView, so layout
    // and field type must agree.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.lin_content, "field 'lin_content'");
    target.lin_content = (LinearLayout) finder.castView(view, R.id.lin_content, "field 'lin_content'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = (Space) finder.castView(view, R.id.space, "field 'space'");
    // The description names both the field and the onClick method because this view is bound to a
    // field and also receives clicks.
    view = finder.findRequiredView(source, R.id.tv_toBDNavi, "field 'tv_toBDNavi' and method 'onClick'");
    target.tv_toBDNavi = (TextView) finder.castView(view, R.id.tv_toBDNavi, "field 'tv_toBDNavi'");
    // Kept in the unbinder so unbind can clear the listener through its own reference, independent
    // of the target field that it nulls right after.
    unbinder.toBDNaviView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag among all such listeners and
    // re-enables it on the next main-thread post, so a rapid double tap on this or any other
    // debounced view calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the activity's single onClick, which picks
        // the action by view id.
        target.onClick(p0);
      }
    });
    // Same field-plus-click pattern; each clickable id has its own unbinder field, here
    // toOperateMoreView, so no stored view overwrites another.
    view = finder.findRequiredView(source, R.id.tv_toOperateMore_order_detail, "field 'tv_toOperateMore_order_detail' and method 'onClick'");
    target.tv_toOperateMore_order_detail = (TextView) finder.castView(view, R.id.tv_toOperateMore_order_detail, "field 'tv_toOperateMore_order_detail'");
    unbinder.toOperateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toFinancialConfrim_order_detail, "field 'tv_toFinancialConfrim_order_detail' and method 'onClick'");
    target.tv_toFinancialConfrim_order_detail = (TextView) finder.castView(view, R.id.tv_toFinancialConfrim_order_detail, "field 'tv_toFinancialConfrim_order_detail'");
    unbinder.toFinancialConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings such as this one get no listener and no unbinder field; unbind only
    // sets the target field back to null.
    view = finder.findRequiredView(source, R.id.tv_orderIncome_SBSOD, "field 'tv_orderIncome_SBSOD'");
    target.tv_orderIncome_SBSOD = (TextView) finder.castView(view, R.id.tv_orderIncome_SBSOD, "field 'tv_orderIncome_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_orderLessTime_SBSOD, "field 'tv_orderLessTime_SBSOD'");
    target.tv_orderLessTime_SBSOD = (TextView) finder.castView(view, R.id.tv_orderLessTime_SBSOD, "field 'tv_orderLessTime_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_orderState_SBSOD, "field 'tv_orderState_SBSOD'");
    target.tv_orderState_SBSOD = (TextView) finder.castView(view, R.id.tv_orderState_SBSOD, "field 'tv_orderState_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_orderAddress_SBSOD, "field 'tv_orderAddress_SBSOD'");
    target.tv_orderAddress_SBSOD = (TextView) finder.castView(view, R.id.tv_orderAddress_SBSOD, "field 'tv_orderAddress_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_orderReceiver_SBSOD, "field 'tv_orderReceiver_SBSOD'");
    target.tv_orderReceiver_SBSOD = (TextView) finder.castView(view, R.id.tv_orderReceiver_SBSOD, "field 'tv_orderReceiver_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_orderNote_SBSOD, "field 'tv_orderNote_SBSOD'");
    target.tv_orderNote_SBSOD = (TextView) finder.castView(view, R.id.tv_orderNote_SBSOD, "field 'tv_orderNote_SBSOD'");
    view = finder.findRequiredView(source, R.id.lin_addOrderGoodsItem_SBSOD, "field 'lin_addOrderGoodsItem_SBSOD'");
    target.lin_addOrderGoodsItem_SBSOD = (LinearLayout) finder.castView(view, R.id.lin_addOrderGoodsItem_SBSOD, "field 'lin_addOrderGoodsItem_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_orderId_SBSOD, "field 'tv_orderId_SBSOD'");
    target.tv_orderId_SBSOD = (TextView) finder.castView(view, R.id.tv_orderId_SBSOD, "field 'tv_orderId_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_orderTime_SBSOD, "field 'tv_orderTime_SBSOD'");
    target.tv_orderTime_SBSOD = (TextView) finder.castView(view, R.id.tv_orderTime_SBSOD, "field 'tv_orderTime_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_copyOrderiD_SBSOD, "field 'tv_copyOrderiD_SBSOD' and method 'onClick'");
    target.tv_copyOrderiD_SBSOD = (TextView) finder.castView(view, R.id.tv_copyOrderiD_SBSOD, "field 'tv_copyOrderiD_SBSOD'");
    unbinder.copyOrderIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark box is bound as an EditText, so the layout must use EditText or a subclass at
    // this id.
    view = finder.findRequiredView(source, R.id.ed_orderRemark_SBSOD, "field 'ed_orderRemark_SBSOD'");
    target.ed_orderRemark_SBSOD = (EditText) finder.castView(view, R.id.ed_orderRemark_SBSOD, "field 'ed_orderRemark_SBSOD'");
    view = finder.findRequiredView(source, R.id.img_toCallReceiver_SBSOD, "field 'img_toCallReceiver_SBSOD' and method 'onClick'");
    target.img_toCallReceiver_SBSOD = (ImageView) finder.castView(view, R.id.img_toCallReceiver_SBSOD, "field 'img_toCallReceiver_SBSOD'");
    unbinder.callReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_addFees_SBSOD, "field 'lin_addFees_SBSOD'");
    target.lin_addFees_SBSOD = (LinearLayout) finder.castView(view, R.id.lin_addFees_SBSOD, "field 'lin_addFees_SBSOD'");
    view = finder.findRequiredView(source, R.id.lin_addService_SBSOD, "field 'lin_addService_SBSOD'");
    target.lin_addService_SBSOD = (LinearLayout) finder.castView(view, R.id.lin_addService_SBSOD, "field 'lin_addService_SBSOD'");
    view = finder.findRequiredView(source, R.id.lin_addBucket_SBSOD, "field 'lin_addBucket_SBSOD'");
    target.lin_addBucket_SBSOD = (LinearLayout) finder.castView(view, R.id.lin_addBucket_SBSOD, "field 'lin_addBucket_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_feesTotal_SBSOD, "field 'tv_feesTotal_SBSOD'");
    target.tv_feesTotal_SBSOD = (TextView) finder.castView(view, R.id.tv_feesTotal_SBSOD, "field 'tv_feesTotal_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_seviceMoney_SBSOD, "field 'tv_seviceMoney_SBSOD'");
    target.tv_seviceMoney_SBSOD = (TextView) finder.castView(view, R.id.tv_seviceMoney_SBSOD, "field 'tv_seviceMoney_SBSOD'");
    view = finder.findRequiredView(source, R.id.tv_toShowTuiKuan, "field 'tv_toShowTuiKuan' and method 'onClick'");
    target.tv_toShowTuiKuan = (TextView) finder.castView(view, R.id.tv_toShowTuiKuan, "field 'tv_toShowTuiKuan'");
    unbinder.toShowTuiKuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bucketMoney_SBSOD, "field 'tv_bucketMoney_SBSOD'");
    target.tv_bucketMoney_SBSOD = (TextView) finder.castView(view, R.id.tv_bucketMoney_SBSOD, "field 'tv_bucketMoney_SBSOD'");
    view = finder.findRequiredView(source, R.id.lin_addServiceParent, "field 'lin_addServiceParent'");
    target.lin_addServiceParent = (LinearLayout) finder.castView(view, R.id.lin_addServiceParent, "field 'lin_addServiceParent'");
    // Must be the library's ScrollLayout in the layout, since the activity registers its scroll
    // callback on that type.
    view = finder.findRequiredView(source, R.id.scroll_down_layout, "field 'scroll_down_layout'");
    target.scroll_down_layout = (ScrollLayout) finder.castView(view, R.id.scroll_down_layout, "field 'scroll_down_layout'");
    // castView checks the real class here as well: a layout that gives text_view any type other
    // than LinearLayout makes bind throw.
    view = finder.findRequiredView(source, R.id.text_view, "field 'text_view'");
    target.text_view = (LinearLayout) finder.castView(view, R.id.text_view, "field 'text_view'");
    view = finder.findRequiredView(source, R.id.lin_titleView, "field 'lin_titleView'");
    target.lin_titleView = (RelativeLayout) finder.castView(view, R.id.lin_titleView, "field 'lin_titleView'");
    view = finder.findRequiredView(source, R.id.rel_scrollBG, "field 'rel_scrollBG'");
    target.rel_scrollBG = (RelativeLayout) finder.castView(view, R.id.rel_scrollBG, "field 'rel_scrollBG'");
    view = finder.findRequiredView(source, R.id.bottom_view, "field 'bottom_view'");
    target.bottom_view = (LinearLayout) finder.castView(view, R.id.bottom_view, "field 'bottom_view'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deleteEmptyBucket_sodaaod, "field 'tv_deleteEmptyBucket_sodaaod' and method 'onClick'");
    target.tv_deleteEmptyBucket_sodaaod = (TextView) finder.castView(view, R.id.tv_deleteEmptyBucket_sodaaod, "field 'tv_deleteEmptyBucket_sodaaod'");
    unbinder.deleteEmptyBucketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_changeFinancial_sodaaod, "field 'tv_changeFinancial_sodaaod' and method 'onClick'");
    target.tv_changeFinancial_sodaaod = (TextView) finder.castView(view, R.id.tv_changeFinancial_sodaaod, "field 'tv_changeFinancial_sodaaod'");
    unbinder.changeFinancialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_addGoodsInfo_aod, "field 'lin_addGoodsInfo_aod'");
    target.lin_addGoodsInfo_aod = (LinearLayout) finder.castView(view, R.id.lin_addGoodsInfo_aod, "field 'lin_addGoodsInfo_aod'");
    view = finder.findRequiredView(source, R.id.lin_addBucketFinacial_oda, "field 'lin_addBucketFinacial_oda'");
    target.lin_addBucketFinacial_oda = (LinearLayout) finder.castView(view, R.id.lin_addBucketFinacial_oda, "field 'lin_addBucketFinacial_oda'");
    view = finder.findRequiredView(source, R.id.lin_toYT_aod, "field 'lin_toYT_aod' and method 'onClick'");
    target.lin_toYT_aod = (LinearLayout) finder.castView(view, R.id.lin_toYT_aod, "field 'lin_toYT_aod'");
    unbinder.toYTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_toDZP_aod, "field 'lin_toDZP_aod' and method 'onClick'");
    target.lin_toDZP_aod = (LinearLayout) finder.castView(view, R.id.lin_toDZP_aod, "field 'lin_toDZP_aod'");
    unbinder.toDZPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_toQT_aod, "field 'lin_toQT_aod' and method 'onClick'");
    target.lin_toQT_aod = (LinearLayout) finder.castView(view, R.id.lin_toQT_aod, "field 'lin_toQT_aod'");
    unbinder.toQTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_toQK_aod, "field 'lin_toQK_aod' and method 'onClick'");
    target.lin_toQK_aod = (LinearLayout) finder.castView(view, R.id.lin_toQK_aod, "field 'lin_toQK_aod'");
    unbinder.toQKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showYT_aod, "field 'tv_showYT_aod'");
    target.tv_showYT_aod = (TextView) finder.castView(view, R.id.tv_showYT_aod, "field 'tv_showYT_aod'");
    view = finder.findRequiredView(source, R.id.tv_showQT_aod, "field 'tv_showQT_aod'");
    target.tv_showQT_aod = (TextView) finder.castView(view, R.id.tv_showQT_aod, "field 'tv_showQT_aod'");
    view = finder.findRequiredView(source, R.id.tv_showCT_aod, "field 'tv_showCT_aod'");
    target.tv_showCT_aod = (TextView) finder.castView(view, R.id.tv_showCT_aod, "field 'tv_showCT_aod'");
    view = finder.findRequiredView(source, R.id.tv_showDZP_aod, "field 'tv_showDZP_aod'");
    target.tv_showDZP_aod = (TextView) finder.castView(view, R.id.tv_showDZP_aod, "field 'tv_showDZP_aod'");
    view = finder.findRequiredView(source, R.id.tv_showQK_aod, "field 'tv_showQK_aod'");
    target.tv_showQK_aod = (TextView) finder.castView(view, R.id.tv_showQK_aod, "field 'tv_showQK_aod'");
    // Ids bound only for the method, not for a field, skip castView: the view is used only to
    // attach the listener and is remembered only in the unbinder.
    view = finder.findRequiredView(source, R.id.lin_toCT_aod, "method 'onClick'");
    unbinder.toCTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also method-only; the activity has no field for this view, so unbind reaches it only through
    // toFinancialDetailView.
    view = finder.findRequiredView(source, R.id.tv_toFinancialDetail_aod, "method 'onClick'");
    unbinder.toFinancialDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Keep this unbinder to undo the bindings: its unbind removes the fifteen listeners installed
    // above and clears every field set here.
    return unbinder;
  }

  /**
   * Factory for the unbinder; overriding it lets a subclass binder supply an InnerUnbinder
   * subclass whose unbind(T) clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Records the target plus one View per clickable id, fifteen in all, so unbind can detach
   * exactly the listeners that bind installed.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and from then on it marks the
     * bindings as already cleared.
     */
    private T target;

    /**
     * Package-private so bind in the enclosing class can assign it directly; each such field is
     * written once in bind and read once in unbind.
     */
    View toBDNaviView;

    View toOperateMoreView;

    View toFinancialConfrimView;

    View copyOrderIdView;

    View callReceiverView;

    View toShowTuiKuanView;

    View backView;

    View deleteEmptyBucketView;

    View changeFinancialView;

    View toYTView;

    View toDZPView;

    View toQTView;

    View toQKView;

    View toCTView;

    View toFinancialDetailView;

    /**
     * The target must be the same object that bind writes fields into, since unbind clears fields
     * on it.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-shot rule holds for subclasses too: the first call clears everything and
     * drops the target, and a second call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is handed over before it is dropped, so overrides of unbind(T) still receive
      // the object whose fields they must clear.
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener and nulls each field in the order bind set them; an override should
     * call super so these views are still released.
     */
    protected void unbind(T target) {
      target.mMapView = null;
      target.lin_content = null;
      target.space = null;
      // Each listener captured the target, so setting it to null together with nulling the field
      // removes the links in both directions between these views and the activity.
      toBDNaviView.setOnClickListener(null);
      target.tv_toBDNavi = null;
      toOperateMoreView.setOnClickListener(null);
      target.tv_toOperateMore_order_detail = null;
      toFinancialConfrimView.setOnClickListener(null);
      target.tv_toFinancialConfrim_order_detail = null;
      target.tv_orderIncome_SBSOD = null;
      target.tv_orderLessTime_SBSOD = null;
      target.tv_orderState_SBSOD = null;
      target.tv_orderAddress_SBSOD = null;
      target.tv_orderReceiver_SBSOD = null;
      target.tv_orderNote_SBSOD = null;
      target.lin_addOrderGoodsItem_SBSOD = null;
      target.tv_orderId_SBSOD = null;
      target.tv_orderTime_SBSOD = null;
      copyOrderIdView.setOnClickListener(null);
      target.tv_copyOrderiD_SBSOD = null;
      target.ed_orderRemark_SBSOD = null;
      callReceiverView.setOnClickListener(null);
      target.img_toCallReceiver_SBSOD = null;
      target.lin_addFees_SBSOD = null;
      target.lin_addService_SBSOD = null;
      target.lin_addBucket_SBSOD = null;
      target.tv_feesTotal_SBSOD = null;
      target.tv_seviceMoney_SBSOD = null;
      toShowTuiKuanView.setOnClickListener(null);
      target.tv_toShowTuiKuan = null;
      target.tv_bucketMoney_SBSOD = null;
      target.lin_addServiceParent = null;
      target.scroll_down_layout = null;
      target.text_view = null;
      target.lin_titleView = null;
      target.rel_scrollBG = null;
      target.bottom_view = null;
      backView.setOnClickListener(null);
      target.img_back = null;
      deleteEmptyBucketView.setOnClickListener(null);
      target.tv_deleteEmptyBucket_sodaaod = null;
      changeFinancialView.setOnClickListener(null);
      target.tv_changeFinancial_sodaaod = null;
      target.lin_addGoodsInfo_aod = null;
      target.lin_addBucketFinacial_oda = null;
      toYTView.setOnClickListener(null);
      target.lin_toYT_aod = null;
      toDZPView.setOnClickListener(null);
      target.lin_toDZP_aod = null;
      toQTView.setOnClickListener(null);
      target.lin_toQT_aod = null;
      toQKView.setOnClickListener(null);
      target.lin_toQK_aod = null;
      target.tv_showYT_aod = null;
      target.tv_showQT_aod = null;
      target.tv_showCT_aod = null;
      target.tv_showDZP_aod = null;
      target.tv_showQK_aod = null;
      // The two method-only views have no target field, so clearing their listeners is all that is
      // needed for them.
      toCTView.setOnClickListener(null);
      toFinancialDetailView.setOnClickListener(null);
    }
  }
}
