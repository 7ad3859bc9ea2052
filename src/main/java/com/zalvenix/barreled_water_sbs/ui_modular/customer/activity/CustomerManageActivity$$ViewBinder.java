/*
 * Binds the customer-manage screen's views into the activity's fields and sends clicks on the
 * clickable ones to the activity's single onClick handler. bind looks up each view by resource id
 * through the Finder and casts it to the field's declared type. For each clickable view it also
 * records the view on an InnerUnbinder and attaches a listener, then returns that unbinder.
 * Calling unbind on it reverses the work by detaching every listener and nulling every bound
 * field, and it is allowed only once per bind. createUnbinder is the single point where the
 * unbinder object is made, so a subclass can supply its own InnerUnbinder.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class CustomerManageActivity$$ViewBinder<T extends CustomerManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be recorded on it as soon
    // as it is found; the unbind step later needs these references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch reference reused for every clickable view, because such a view is needed three
    // times: for the field cast, the unbinder record and the listener.
    View view;
    // findRequiredView fails with an error that quotes the description string if the id is absent
    // from the layout, and castView fails the same way if the view is not of the field's type. A
    // layout change that drops or retypes any of these views therefore breaks bind at startup
    // instead of leaving a null field.
    target.space = (Space) finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.recy_cma = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recy_cma, "field 'recy_cma'"), R.id.recy_cma, "field 'recy_cma'");
    target.smart_refre_cma = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smart_refre_cma, "field 'smart_refre_cma'"), R.id.smart_refre_cma, "field 'smart_refre_cma'");
    // Pattern for a view with both a field and a click handler: look it up once, cast it into the
    // field, keep it on the unbinder, then attach the listener.
    view = finder.findRequiredView(source, R.id.tv_createCustomer_cma, "field 'tv_createCustomer_cma' and method 'onClick'");
    target.tv_createCustomer_cma = (TextView) finder.castView(view, R.id.tv_createCustomer_cma, "field 'tv_createCustomer_cma'");
    unbinder.tv_createCustomer_cmaView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach doClick, so one tap
    // does not run the activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the buttons apart by
        // view id. A new clickable view therefore needs a matching case there as well as a binding
        // here.
        target.onClick(p0);
      }
    });
    target.ed_keyWord_sioora = (EditTextWithDel) finder.castView(finder.findRequiredView(source, R.id.ed_keyWord_sioora, "field 'ed_keyWord_sioora'"), R.id.ed_keyWord_sioora, "field 'ed_keyWord_sioora'");
    target.lin_showVisibleViw_sioora = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.lin_showVisibleViw_sioora, "field 'lin_showVisibleViw_sioora'"), R.id.lin_showVisibleViw_sioora, "field 'lin_showVisibleViw_sioora'");
    view = finder.findRequiredView(source, R.id.lin_showChoose_sioorc, "field 'lin_showChoose_sioorc' and method 'onClick'");
    target.lin_showChoose_sioorc = (LinearLayout) finder.castView(view, R.id.lin_showChoose_sioorc, "field 'lin_showChoose_sioorc'");
    unbinder.lin_showChoose_sioorcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_showSearch_sioorc = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.lin_showSearch_sioorc, "field 'lin_showSearch_sioorc'"), R.id.lin_showSearch_sioorc, "field 'lin_showSearch_sioorc'");
    view = finder.findRequiredView(source, R.id.tv_search_sqtha, "field 'tv_search_sqtha' and method 'onClick'");
    target.tv_search_sqtha = (TextView) finder.castView(view, R.id.tv_search_sqtha, "field 'tv_search_sqtha'");
    unbinder.tv_search_sqthaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toSearchLayout_cma, "field 'tv_toSearchLayout_cma' and method 'onClick'");
    target.tv_toSearchLayout_cma = (TextView) finder.castView(view, R.id.tv_toSearchLayout_cma, "field 'tv_toSearchLayout_cma'");
    unbinder.tv_toSearchLayout_cmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toChooseLayout_ma, "field 'tv_toChooseLayout_ma' and method 'onClick'");
    target.tv_toChooseLayout_ma = (TextView) finder.castView(view, R.id.tv_toChooseLayout_ma, "field 'tv_toChooseLayout_ma'");
    unbinder.tv_toChooseLayout_maView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_showCustomerTypeAll_sma, "field 'tv_all_showCustomerTypeAll_sma' and method 'onClick'");
    target.tv_all_showCustomerTypeAll_sma = (TextView) finder.castView(view, R.id.tv_all_showCustomerTypeAll_sma, "field 'tv_all_showCustomerTypeAll_sma'");
    unbinder.tv_all_showCustomerTypeAll_smaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_showCustomerType1_sma, "field 'tv_all_showCustomerType1_sma' and method 'onClick'");
    target.tv_all_showCustomerType1_sma = (TextView) finder.castView(view, R.id.tv_all_showCustomerType1_sma, "field 'tv_all_showCustomerType1_sma'");
    unbinder.tv_all_showCustomerType1_smaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_showCustomerType2_sma, "field 'tv_all_showCustomerType2_sma' and method 'onClick'");
    target.tv_all_showCustomerType2_sma = (TextView) finder.castView(view, R.id.tv_all_showCustomerType2_sma, "field 'tv_all_showCustomerType2_sma'");
    unbinder.tv_all_showCustomerType2_smaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_PayTypeAll_sioora, "field 'tv_PayTypeAll_sioora' and method 'onClick'");
    target.tv_PayTypeAll_sioora = (TextView) finder.castView(view, R.id.tv_PayTypeAll_sioora, "field 'tv_PayTypeAll_sioora'");
    unbinder.tv_PayTypeAll_siooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_PayType1_sioora, "field 'tv_PayType1_sioora' and method 'onClick'");
    target.tv_PayType1_sioora = (TextView) finder.castView(view, R.id.tv_PayType1_sioora, "field 'tv_PayType1_sioora'");
    unbinder.tv_PayType1_siooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_PayType2_sioora, "field 'tv_PayType2_sioora' and method 'onClick'");
    target.tv_PayType2_sioora = (TextView) finder.castView(view, R.id.tv_PayType2_sioora, "field 'tv_PayType2_sioora'");
    unbinder.tv_PayType2_siooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_PayType3_sioora, "field 'tv_PayType3_sioora' and method 'onClick'");
    target.tv_PayType3_sioora = (TextView) finder.castView(view, R.id.tv_PayType3_sioora, "field 'tv_PayType3_sioora'");
    unbinder.tv_PayType3_siooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_IncomeAll_sma, "field 'lin_IncomeAll_sma' and method 'onClick'");
    target.lin_IncomeAll_sma = (TextView) finder.castView(view, R.id.lin_IncomeAll_sma, "field 'lin_IncomeAll_sma'");
    unbinder.lin_IncomeAll_smaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_Income1_sma, "field 'lin_Income1_sma' and method 'onClick'");
    target.lin_Income1_sma = (TextView) finder.castView(view, R.id.lin_Income1_sma, "field 'lin_Income1_sma'");
    unbinder.lin_Income1_smaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_Income2_sma, "field 'lin_Income2_sma' and method 'onClick'");
    target.lin_Income2_sma = (TextView) finder.castView(view, R.id.lin_Income2_sma, "field 'lin_Income2_sma'");
    unbinder.lin_Income2_smaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_Income3_sma, "field 'lin_Income3_sma' and method 'onClick'");
    target.lin_Income3_sma = (TextView) finder.castView(view, R.id.lin_Income3_sma, "field 'lin_Income3_sma'");
    unbinder.lin_Income3_smaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chooseBranch_cma, "field 'tv_chooseBranch_cma' and method 'onClick'");
    target.tv_chooseBranch_cma = (TextView) finder.castView(view, R.id.tv_chooseBranch_cma, "field 'tv_chooseBranch_cma'");
    unbinder.tv_chooseBranch_cmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image and the confirm button have only a click method and no field, so the view is
    // kept only on the unbinder and nothing is assigned to the activity.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.image_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chooseComfirm_sioor, "method 'onClick'");
    unbinder.btn_chooseComfirm_sioorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the caller's only way to release these bindings.
    return unbinder;
  }

  /**
   * Single creation point for the unbinder. An override must return an InnerUnbinder for this same
   * target, because bind writes the clickable views into its fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and every view that received a click listener, so the listeners can
   * be removed even after the activity's own fields have been cleared.
   */
  protected static class InnerUnbinder<T extends CustomerManageActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; the null value is what marks the bindings as already
     * released.
     */
    private T target;

    /**
     * Package-visible so bind can fill it in directly; these fields are written only during bind
     * and read only during unbind.
     */
    View tv_createCustomer_cmaView;

    View lin_showChoose_sioorcView;

    View tv_search_sqthaView;

    View tv_toSearchLayout_cmaView;

    View tv_toChooseLayout_maView;

    View tv_all_showCustomerTypeAll_smaView;

    View tv_all_showCustomerType1_smaView;

    View tv_all_showCustomerType2_smaView;

    View tv_PayTypeAll_siooraView;

    View tv_PayType1_siooraView;

    View tv_PayType2_siooraView;

    View tv_PayType3_siooraView;

    View lin_IncomeAll_smaView;

    View lin_Income1_smaView;

    View lin_Income2_smaView;

    View lin_Income3_smaView;

    View tv_chooseBranch_cmaView;

    /**
     * These two views have no counterpart field on the activity, so this reference is the only one
     * to them held here.
     */
    View image_backView;

    View btn_chooseComfirm_sioorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws an error instead of silently repeating the work on a cleared
      // activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload receives the target before the field is nulled. Reversing these two
      // lines would pass null and fail on the first field write.
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed before the matching field is nulled. Views
     * with a field but no listener are only nulled, and the two listener-only views at the end
     * only lose their listener.
     */
    protected void unbind(T target) {
      target.space = null;
      target.recy_cma = null;
      target.smart_refre_cma = null;
      tv_createCustomer_cmaView.setOnClickListener(null);
      target.tv_createCustomer_cma = null;
      target.ed_keyWord_sioora = null;
      target.lin_showVisibleViw_sioora = null;
      lin_showChoose_sioorcView.setOnClickListener(null);
      target.lin_showChoose_sioorc = null;
      target.lin_showSearch_sioorc = null;
      tv_search_sqthaView.setOnClickListener(null);
      target.tv_search_sqtha = null;
      tv_toSearchLayout_cmaView.setOnClickListener(null);
      target.tv_toSearchLayout_cma = null;
      tv_toChooseLayout_maView.setOnClickListener(null);
      target.tv_toChooseLayout_ma = null;
      tv_all_showCustomerTypeAll_smaView.setOnClickListener(null);
      target.tv_all_showCustomerTypeAll_sma = null;
      tv_all_showCustomerType1_smaView.setOnClickListener(null);
      target.tv_all_showCustomerType1_sma = null;
      tv_all_showCustomerType2_smaView.setOnClickListener(null);
      target.tv_all_showCustomerType2_sma = null;
      tv_PayTypeAll_siooraView.setOnClickListener(null);
      target.tv_PayTypeAll_sioora = null;
      tv_PayType1_siooraView.setOnClickListener(null);
      target.tv_PayType1_sioora = null;
      tv_PayType2_siooraView.setOnClickListener(null);
      target.tv_PayType2_sioora = null;
      tv_PayType3_siooraView.setOnClickListener(null);
      target.tv_PayType3_sioora = null;
      lin_IncomeAll_smaView.setOnClickListener(null);
      target.lin_IncomeAll_sma = null;
      lin_Income1_smaView.setOnClickListener(null);
      target.lin_Income1_sma = null;
      lin_Income2_smaView.setOnClickListener(null);
      target.lin_Income2_sma = null;
      lin_Income3_smaView.setOnClickListener(null);
      target.lin_Income3_sma = null;
      tv_chooseBranch_cmaView.setOnClickListener(null);
      target.tv_chooseBranch_cma = null;
      // No activity field exists for these two views, so only their listeners are cleared.
      image_backView.setOnClickListener(null);
      btn_chooseComfirm_sioorView.setOnClickListener(null);
    }
  }
}
