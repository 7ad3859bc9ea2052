/*
 * Connects the place-order screen's layout views to the fields of FirstCustomerPlaceOrderActivity
 * and sends their clicks to its onClick method. bind looks up each view by resource id in the
 * given source, casts it to the field's type and assigns it to the target. Views that react to
 * clicks also get a DebouncingOnClickListener and are remembered in an InnerUnbinder. That
 * unbinder is returned to the caller, and its unbind later nulls the same fields and removes the
 * same listeners. So bind must run before the activity touches any of these fields, and unbind may
 * be called at most once afterwards.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

/**
 * Generic over T so that a subclass of the activity can reuse the same bindings; T is bounded by
 * FirstCustomerPlaceOrderActivity because each field written through target is declared there.
 */
public class FirstCustomerPlaceOrderActivity$$ViewBinder<T extends FirstCustomerPlaceOrderActivity> implements ViewBinder<T> {
    /**
     * Binds in a fixed sequence and reuses the local view variable for every lookup, so each field
     * or listener must be assigned before the next findRequiredView overwrites it. If any id is
     * absent from source, findRequiredView throws and binding stops partway, with the earlier
     * fields already set on the target.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each click view can be stored in it as soon as its
        // listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The text after the id only describes the binding; it appears in the error raised when
        // the view cannot be found.
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        // content is declared as a plain View, so no cast is needed and the found view is stored
        // directly.
        target.content = view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
        // castView checks the view against the field's declared type, here TextView, and reports a
        // mismatch with the same description text.
        target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
        view = finder.findRequiredView(source, R.id.tv_showCustomerName_first_customer_place_order, "field 'tv_showCustomerName_first_customer_place_order'");
        target.tv_showCustomerName_first_customer_place_order = finder.castView(view, R.id.tv_showCustomerName_first_customer_place_order, "field 'tv_showCustomerName_first_customer_place_order'");
        // This view is both a field and a click target, which is why its description names the
        // field and the onClick method together.
        view = finder.findRequiredView(source, R.id.tv_showQianTong_first_customer_place_order, "field 'tv_showQianTong_first_customer_place_order' and method 'onClick'");
        target.tv_showQianTong_first_customer_place_order = finder.castView(view, R.id.tv_showQianTong_first_customer_place_order, "field 'tv_showQianTong_first_customer_place_order'");
        // The view is also kept in the unbinder, so that unbind removes the listener from this
        // exact view whatever the target field holds by then.
        unbinder.view_tv_showQianTong_first_customer_place_order = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                // The clicked view is passed through unchanged, so the activity's single onClick
                // can switch on its id.
                target.onClick(p0);
            }
        });
        // Same field-plus-click pattern as above; every click view in this binder shares the
        // activity's one onClick handler.
        view = finder.findRequiredView(source, R.id.tv_showDianziPiao_first_customer_place_order, "field 'tv_showDianziPiao_first_customer_place_order' and method 'onClick'");
        target.tv_showDianziPiao_first_customer_place_order = finder.castView(view, R.id.tv_showDianziPiao_first_customer_place_order, "field 'tv_showDianziPiao_first_customer_place_order'");
        unbinder.view_tv_showDianziPiao_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showYuEr_first_customer_place_order, "field 'tv_showYuEr_first_customer_place_order' and method 'onClick'");
        target.tv_showYuEr_first_customer_place_order = finder.castView(view, R.id.tv_showYuEr_first_customer_place_order, "field 'tv_showYuEr_first_customer_place_order'");
        unbinder.view_tv_showYuEr_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        // smart_refresh is cast to SmartRefreshLayout, the type of the matching field, so a layout
        // with a different view class under this id fails here.
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
        target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
        view = finder.findRequiredView(source, R.id.tv_showNameFirstWord_first_customer_place_order, "field 'tv_showNameFirstWord_first_customer_place_order'");
        target.tv_showNameFirstWord_first_customer_place_order = finder.castView(view, R.id.tv_showNameFirstWord_first_customer_place_order, "field 'tv_showNameFirstWord_first_customer_place_order'");
        view = finder.findRequiredView(source, R.id.tv_payway_afcpo, "field 'tv_payway_afcpo'");
        target.tv_payway_afcpo = finder.castView(view, R.id.tv_payway_afcpo, "field 'tv_payway_afcpo'");
        view = finder.findRequiredView(source, R.id.tv_showCustomerRemark, "field 'tv_showCustomerRemark'");
        target.tv_showCustomerRemark = finder.castView(view, R.id.tv_showCustomerRemark, "field 'tv_showCustomerRemark'");
        view = finder.findRequiredView(source, R.id.cd_showCustomerRemark, "field 'cd_showCustomerRemark'");
        target.cd_showCustomerRemark = finder.castView(view, R.id.cd_showCustomerRemark, "field 'cd_showCustomerRemark'");
        view = finder.findRequiredView(source, R.id.tv_toOperateMore_order_detail, "field 'tv_toOperateMore_order_detail' and method 'onClick'");
        target.tv_toOperateMore_order_detail = finder.castView(view, R.id.tv_toOperateMore_order_detail, "field 'tv_toOperateMore_order_detail'");
        unbinder.view_tv_toOperateMore_order_detail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_toFinancialConfrim_order_detail, "field 'tv_toFinancialConfrim_order_detail' and method 'onClick'");
        target.tv_toFinancialConfrim_order_detail = finder.castView(view, R.id.tv_toFinancialConfrim_order_detail, "field 'tv_toFinancialConfrim_order_detail'");
        unbinder.view_tv_toFinancialConfrim_order_detail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        // The LinearLayout fields bound from here on are containers that the activity fills or
        // hides at runtime; they have no listeners, so the unbinder stores nothing for them.
        view = finder.findRequiredView(source, R.id.lin_whenNeverGoods, "field 'lin_whenNeverGoods'");
        target.lin_whenNeverGoods = finder.castView(view, R.id.lin_whenNeverGoods, "field 'lin_whenNeverGoods'");
        view = finder.findRequiredView(source, R.id.lin_addGoodsList_first_customer, "field 'lin_addGoodsList_first_customer'");
        target.lin_addGoodsList_first_customer = finder.castView(view, R.id.lin_addGoodsList_first_customer, "field 'lin_addGoodsList_first_customer'");
        view = finder.findRequiredView(source, R.id.lin_addDianZiPiaoList_first_customer, "field 'lin_addDianZiPiaoList_first_customer'");
        target.lin_addDianZiPiaoList_first_customer = finder.castView(view, R.id.lin_addDianZiPiaoList_first_customer, "field 'lin_addDianZiPiaoList_first_customer'");
        view = finder.findRequiredView(source, R.id.lin_addDianZiPiaoList2_first_customer, "field 'lin_addDianZiPiaoList2_first_customer'");
        target.lin_addDianZiPiaoList2_first_customer = finder.castView(view, R.id.lin_addDianZiPiaoList2_first_customer, "field 'lin_addDianZiPiaoList2_first_customer'");
        view = finder.findRequiredView(source, R.id.lin_addBucketList_first_customer, "field 'lin_addBucketList_first_customer'");
        target.lin_addBucketList_first_customer = finder.castView(view, R.id.lin_addBucketList_first_customer, "field 'lin_addBucketList_first_customer'");
        view = finder.findRequiredView(source, R.id.lin_addBucketList2_first_customer, "field 'lin_addBucketList2_first_customer'");
        target.lin_addBucketList2_first_customer = finder.castView(view, R.id.lin_addBucketList2_first_customer, "field 'lin_addBucketList2_first_customer'");
        view = finder.findRequiredView(source, R.id.lin_addServiceList_first_customer, "field 'lin_addServiceList_first_customer'");
        target.lin_addServiceList_first_customer = finder.castView(view, R.id.lin_addServiceList_first_customer, "field 'lin_addServiceList_first_customer'");
        view = finder.findRequiredView(source, R.id.lin_addServiceList2_first_customer, "field 'lin_addServiceList2_first_customer'");
        target.lin_addServiceList2_first_customer = finder.castView(view, R.id.lin_addServiceList2_first_customer, "field 'lin_addServiceList2_first_customer'");
        view = finder.findRequiredView(source, R.id.tv_serviceCost_afcpra, "field 'tv_serviceCost_afcpra'");
        target.tv_serviceCost_afcpra = finder.castView(view, R.id.tv_serviceCost_afcpra, "field 'tv_serviceCost_afcpra'");
        view = finder.findRequiredView(source, R.id.tv_bucketCost_afcpra, "field 'tv_bucketCost_afcpra'");
        target.tv_bucketCost_afcpra = finder.castView(view, R.id.tv_bucketCost_afcpra, "field 'tv_bucketCost_afcpra'");
        // Bound as a field and a click target; its listener is later cleared through
        // view_tv_changeServiceInfo_fcpoa before the field is nulled.
        view = finder.findRequiredView(source, R.id.tv_changeServiceInfo_fcpoa, "field 'tv_changeServiceInfo_fcpoa' and method 'onClick'");
        target.tv_changeServiceInfo_fcpoa = finder.castView(view, R.id.tv_changeServiceInfo_fcpoa, "field 'tv_changeServiceInfo_fcpoa'");
        unbinder.view_tv_changeServiceInfo_fcpoa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showYaTong_first_customer_place_order, "field 'tv_showYaTong_first_customer_place_order' and method 'onClick'");
        target.tv_showYaTong_first_customer_place_order = finder.castView(view, R.id.tv_showYaTong_first_customer_place_order, "field 'tv_showYaTong_first_customer_place_order'");
        unbinder.view_tv_showYaTong_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_loadingLastTimeData, "field 'tv_loadingLastTimeData' and method 'onClick'");
        target.tv_loadingLastTimeData = finder.castView(view, R.id.tv_loadingLastTimeData, "field 'tv_loadingLastTimeData'");
        unbinder.view_tv_loadingLastTimeData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showCunTongMsg_first_customer_place_order, "field 'tv_showCunTongMsg_first_customer_place_order' and method 'onClick'");
        target.tv_showCunTongMsg_first_customer_place_order = finder.castView(view, R.id.tv_showCunTongMsg_first_customer_place_order, "field 'tv_showCunTongMsg_first_customer_place_order'");
        unbinder.view_tv_showCunTongMsg_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showCunTong_first_customer_place_order, "field 'tv_showCunTong_first_customer_place_order' and method 'onClick'");
        target.tv_showCunTong_first_customer_place_order = finder.castView(view, R.id.tv_showCunTong_first_customer_place_order, "field 'tv_showCunTong_first_customer_place_order'");
        unbinder.view_tv_showCunTong_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_customerNum_FCPO, "field 'tv_customerNum_FCPO'");
        target.tv_customerNum_FCPO = finder.castView(view, R.id.tv_customerNum_FCPO, "field 'tv_customerNum_FCPO'");
        // et_orderRemark is cast to EditText, the only editable field bound here; the activity
        // reads its text when it opens the confirmation screen.
        view = finder.findRequiredView(source, R.id.et_orderRemark, "field 'et_orderRemark'");
        target.et_orderRemark = finder.castView(view, R.id.et_orderRemark, "field 'et_orderRemark'");
        // From here on the views are bound only for clicks: no target field receives them, so the
        // unbinder's reference is the only one kept for clearing the listener later.
        view = finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
        unbinder.view_lin_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_toAddPlaceOrderGoods, "method 'onClick'");
        unbinder.view_tv_toAddPlaceOrderGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showYaTongMsg_first_customer_place_order, "method 'onClick'");
        unbinder.view_tv_showYaTongMsg_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showQianTongMsg_first_customer_place_order, "method 'onClick'");
        unbinder.view_tv_showQianTongMsg_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showDianziPiaoMsg_first_customer_place_order, "method 'onClick'");
        unbinder.view_tv_showDianziPiaoMsg_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_showYuErMsg_first_customer_place_order, "method 'onClick'");
        unbinder.view_tv_showYuErMsg_first_customer_place_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        // The caller keeps this object and calls unbind on it to release the bindings.
        return unbinder;
    }

    /**
     * Protected hook so that a subclass binder can supply its own InnerUnbinder with extra
     * cleanup; bind calls it exactly once per binding.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds what bind set up so that it can be undone: the target, plus one reference per view
     * that received a click listener.
     */
    protected static class InnerUnbinder<T extends FirstCustomerPlaceOrderActivity> implements Unbinder {
        /**
         * Non-null from construction until the first unbind, then set to null to mark the bindings
         * as cleared.
         */
        private T target;

        /**
         * Each of these view fields is assigned in bind right after its listener is attached, and
         * is read only by unbind(T).
         */
        View view_tv_showQianTong_first_customer_place_order;

        View view_tv_showDianziPiao_first_customer_place_order;

        View view_tv_showYuEr_first_customer_place_order;

        View view_tv_toOperateMore_order_detail;

        View view_tv_toFinancialConfrim_order_detail;

        View view_tv_changeServiceInfo_fcpoa;

        View view_tv_showYaTong_first_customer_place_order;

        View view_tv_loadingLastTimeData;

        View view_tv_showCunTongMsg_first_customer_place_order;

        View view_tv_showCunTong_first_customer_place_order;

        View view_lin_back;

        View view_tv_toAddPlaceOrderGoods;

        View view_tv_showYaTongMsg_first_customer_place_order;

        View view_tv_showQianTongMsg_first_customer_place_order;

        View view_tv_showDianziPiaoMsg_first_customer_place_order;

        View view_tv_showYuErMsg_first_customer_place_order;

        /**
         * Receives the target from createUnbinder; the view fields are filled in afterwards by
         * bind.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Public entry point; it is final so that subclasses cannot skip the already-cleared
         * check, while they can still extend unbind(T).
         */
        @Override
        public final void unbind() {
            // A second call fails fast here instead of reaching unbind(T) with a null target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The work is delegated to the overridable method while target is still set.
            unbind(target);
            // Cleared only after unbind(T) returns, so if that method throws, the target stays
            // set.
            target = null;
        }

        /**
         * Mirrors bind in the same order: for each click view the listener is removed first and
         * then the target field is nulled, while plain fields are only nulled. After this the
         * activity no longer reaches its views through these fields.
         */
        protected void unbind(T target) {
            target.content = null;
            target.tv_title_name = null;
            target.tv_showCustomerName_first_customer_place_order = null;
            // Uses the unbinder's own copy of the view, which still points at the bound view
            // regardless of what the target field holds.
            view_tv_showQianTong_first_customer_place_order.setOnClickListener(null);
            target.tv_showQianTong_first_customer_place_order = null;
            view_tv_showDianziPiao_first_customer_place_order.setOnClickListener(null);
            target.tv_showDianziPiao_first_customer_place_order = null;
            view_tv_showYuEr_first_customer_place_order.setOnClickListener(null);
            target.tv_showYuEr_first_customer_place_order = null;
            target.smart_refresh = null;
            target.tv_showNameFirstWord_first_customer_place_order = null;
            target.tv_payway_afcpo = null;
            target.tv_showCustomerRemark = null;
            target.cd_showCustomerRemark = null;
            view_tv_toOperateMore_order_detail.setOnClickListener(null);
            target.tv_toOperateMore_order_detail = null;
            view_tv_toFinancialConfrim_order_detail.setOnClickListener(null);
            target.tv_toFinancialConfrim_order_detail = null;
            target.lin_whenNeverGoods = null;
            target.lin_addGoodsList_first_customer = null;
            target.lin_addDianZiPiaoList_first_customer = null;
            target.lin_addDianZiPiaoList2_first_customer = null;
            target.lin_addBucketList_first_customer = null;
            target.lin_addBucketList2_first_customer = null;
            target.lin_addServiceList_first_customer = null;
            target.lin_addServiceList2_first_customer = null;
            target.tv_serviceCost_afcpra = null;
            target.tv_bucketCost_afcpra = null;
            view_tv_changeServiceInfo_fcpoa.setOnClickListener(null);
            target.tv_changeServiceInfo_fcpoa = null;
            view_tv_showYaTong_first_customer_place_order.setOnClickListener(null);
            target.tv_showYaTong_first_customer_place_order = null;
            view_tv_loadingLastTimeData.setOnClickListener(null);
            target.tv_loadingLastTimeData = null;
            view_tv_showCunTongMsg_first_customer_place_order.setOnClickListener(null);
            target.tv_showCunTongMsg_first_customer_place_order = null;
            view_tv_showCunTong_first_customer_place_order.setOnClickListener(null);
            target.tv_showCunTong_first_customer_place_order = null;
            target.tv_customerNum_FCPO = null;
            target.et_orderRemark = null;
            // These remaining views were never target fields, so only their listeners are cleared.
            view_lin_back.setOnClickListener(null);
            view_tv_toAddPlaceOrderGoods.setOnClickListener(null);
            view_tv_showYaTongMsg_first_customer_place_order.setOnClickListener(null);
            view_tv_showQianTongMsg_first_customer_place_order.setOnClickListener(null);
            view_tv_showDianziPiaoMsg_first_customer_place_order.setOnClickListener(null);
            view_tv_showYuErMsg_first_customer_place_order.setOnClickListener(null);
        }
    }
}
