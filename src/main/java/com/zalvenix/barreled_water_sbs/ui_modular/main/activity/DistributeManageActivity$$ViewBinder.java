/*
 * Wires the views of the distribute-management screen into the fields of a
 * DistributeManageActivity and sends clicks on chosen views to its onClick method. bind looks up
 * each view by resource id from the given source, casts it to the field's type and stores it on
 * the target. For clickable views it also attaches a debouncing listener and records the view in
 * an InnerUnbinder. The InnerUnbinder it returns undoes this: unbind clears those listeners and
 * nulls the target's fields, and it may be called only once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

/**
 * Generic over the activity type so subclasses of DistributeManageActivity bind with the same
 * lookups; every field it writes must be non-private for the direct assignments to compile.
 */
public class DistributeManageActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageActivity> implements ViewBinder<T> {
  /**
   * Fills the target's fields in one pass and returns the object that undoes it. The unbinder is
   * created first because each clickable view is recorded on it as soon as that view is found. A
   * missing id or a view of the wrong type makes findRequiredView or castView fail, and the quoted
   * description names the field or method involved, so every id used here must stay in the layout.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each clickable view, which must be held long enough to cast it, record it on the
    // unbinder and attach its listener.
    View view;
    // Fields without a click handler are found and cast in one expression because nothing else
    // needs the view afterwards.
    target.tl_dma = (CommonTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tl_dma, "field 'tl_dma'"), R.id.tl_dma, "field 'tl_dma'");
    target.smart_refresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.recy_mta = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recy_mta, "field 'recy_mta'"), R.id.recy_mta, "field 'recy_mta'");
    view = (View) finder.findRequiredView(source, R.id.tv_search_sqtha, "field 'tv_search_sqtha' and method 'onClick'");
    target.tv_search_sqtha = (TextView) finder.castView(view, R.id.tv_search_sqtha, "field 'tv_search_sqtha'");
    // The unbinder keeps its own reference so it can detach the listener even after the target's
    // field has been nulled.
    unbinder.tvSearchSqthaView = view;
    // A debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap reaches onClick once; every handler here forwards to the same
    // target.onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_chooseComfirm_sioor, "field 'btn_chooseComfirm_sioor' and method 'onClick'");
    target.btn_chooseComfirm_sioor = (TextView) finder.castView(view, R.id.btn_chooseComfirm_sioor, "field 'btn_chooseComfirm_sioor'");
    unbinder.btnChooseComfirmSioorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_showVisibleViw_sioora = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_showVisibleViw_sioora, "field 'lin_showVisibleViw_sioora'"), R.id.lin_showVisibleViw_sioora, "field 'lin_showVisibleViw_sioora'");
    target.lin_showChoose_sioorc = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_showChoose_sioorc, "field 'lin_showChoose_sioorc'"), R.id.lin_showChoose_sioorc, "field 'lin_showChoose_sioorc'");
    target.lin_showSearch_sioorc = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_showSearch_sioorc, "field 'lin_showSearch_sioorc'"), R.id.lin_showSearch_sioorc, "field 'lin_showSearch_sioorc'");
    target.ed_keyWord_sioora = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_keyWord_sioora, "field 'ed_keyWord_sioora'"), R.id.ed_keyWord_sioora, "field 'ed_keyWord_sioora'");
    view = (View) finder.findRequiredView(source, R.id.lin_chooseDate_dma, "field 'lin_chooseDate_dma' and method 'onClick'");
    target.lin_chooseDate_dma = (LinearLayout) finder.castView(view, R.id.lin_chooseDate_dma, "field 'lin_chooseDate_dma'");
    unbinder.linChooseDateDmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_fromAll_sioora, "field 'tv_fromAll_sioora' and method 'onClick'");
    target.tv_fromAll_sioora = (TextView) finder.castView(view, R.id.tv_fromAll_sioora, "field 'tv_fromAll_sioora'");
    unbinder.tvFromAllSiooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_fromXCX_sioora, "field 'tv_fromXCX_sioora' and method 'onClick'");
    target.tv_fromXCX_sioora = (TextView) finder.castView(view, R.id.tv_fromXCX_sioora, "field 'tv_fromXCX_sioora'");
    unbinder.tvFromXcxSiooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.t_fromAPP_sioora, "field 't_fromAPP_sioora' and method 'onClick'");
    target.t_fromAPP_sioora = (TextView) finder.castView(view, R.id.t_fromAPP_sioora, "field 't_fromAPP_sioora'");
    unbinder.tFromAppSiooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_fromPC_sioora, "field 'tv_fromPC_sioora' and method 'onClick'");
    target.tv_fromPC_sioora = (TextView) finder.castView(view, R.id.tv_fromPC_sioora, "field 'tv_fromPC_sioora'");
    unbinder.tvFromPcSiooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_showStartDate_crsa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_showStartDate_crsa, "field 'tv_showStartDate_crsa'"), R.id.tv_showStartDate_crsa, "field 'tv_showStartDate_crsa'");
    target.tv_showEndDate_crsa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_showEndDate_crsa, "field 'tv_showEndDate_crsa'"), R.id.tv_showEndDate_crsa, "field 'tv_showEndDate_crsa'");
    target.showIsToDistrOrder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.showIsToDistrOrder, "field 'showIsToDistrOrder'"), R.id.showIsToDistrOrder, "field 'showIsToDistrOrder'");
    target.tv_isAllChoose = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.tv_isAllChoose, "field 'tv_isAllChoose'"), R.id.tv_isAllChoose, "field 'tv_isAllChoose'");
    target.tv_showDistriOrderCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_showDistriOrderCount, "field 'tv_showDistriOrderCount'"), R.id.tv_showDistriOrderCount, "field 'tv_showDistriOrderCount'");
    target.tv_confirmToDistribute = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_confirmToDistribute, "field 'tv_confirmToDistribute'"), R.id.tv_confirmToDistribute, "field 'tv_confirmToDistribute'");
    // The back, search-toggle and filter-toggle views get a listener but no field, so their
    // description names only the method and the view is held only by the unbinder.
    view = (View) finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_toSearch_sioora, "method 'onClick'");
    unbinder.relToSearchSiooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_toChoose_sioora, "method 'onClick'");
    unbinder.relToChooseSiooraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder to release the listeners and fields later.
    return unbinder;
  }

  /**
   * A separate factory so a subclass binder can supply its own InnerUnbinder subtype while reusing
   * bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that was given a click listener, from one bind call until
   * unbind.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private T target;

    View tvSearchSqthaView;

    View btnChooseComfirmSioorView;

    View linChooseDateDmaView;

    View tvFromAllSiooraView;

    View tvFromXcxSiooraView;

    View tFromAppSiooraView;

    View tvFromPcSiooraView;

    View imageBackView;

    View relToSearchSiooraView;

    View relToChooseSiooraView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed: a second call throws IllegalStateException,
     * and the target is dropped only after its fields are cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each recorded listener so those views no longer call back into the activity, and
     * nulls every bound field so the activity stops holding its views; subclasses that bind extra
     * fields can extend it.
     */
    protected void unbind(T target) {
      target.tl_dma = null;
      target.smart_refresh = null;
      target.recy_mta = null;
      tvSearchSqthaView.setOnClickListener(null);
      target.tv_search_sqtha = null;
      btnChooseComfirmSioorView.setOnClickListener(null);
      target.btn_chooseComfirm_sioor = null;
      target.lin_showVisibleViw_sioora = null;
      target.lin_showChoose_sioorc = null;
      target.lin_showSearch_sioorc = null;
      target.ed_keyWord_sioora = null;
      linChooseDateDmaView.setOnClickListener(null);
      target.lin_chooseDate_dma = null;
      tvFromAllSiooraView.setOnClickListener(null);
      target.tv_fromAll_sioora = null;
      tvFromXcxSiooraView.setOnClickListener(null);
      target.tv_fromXCX_sioora = null;
      tFromAppSiooraView.setOnClickListener(null);
      target.t_fromAPP_sioora = null;
      tvFromPcSiooraView.setOnClickListener(null);
      target.tv_fromPC_sioora = null;
      target.tv_showStartDate_crsa = null;
      target.tv_showEndDate_crsa = null;
      target.showIsToDistrOrder = null;
      target.tv_isAllChoose = null;
      target.tv_showDistriOrderCount = null;
      target.tv_confirmToDistribute = null;
      imageBackView.setOnClickListener(null);
      relToSearchSiooraView.setOnClickListener(null);
      relToChooseSiooraView.setOnClickListener(null);
    }
  }
}
