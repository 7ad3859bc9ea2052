/*
 * Attaches the record screen's views to a StockInOrOutRecordActivity and routes its taps to the
 * activity. bind looks up each id in the source through the Finder, casts the view to the field's
 * type and assigns it. For eight clickable views it also installs a listener that forwards to
 * target.onClick, and records each of those views on an InnerUnbinder. bind returns that unbinder;
 * its first unbind call clears the fields and detaches the listeners, and any later call throws
 * IllegalStateException.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;
import com.wx.wheelview.widget.WheelView;
import com.zalvenix.barreled_water_sbs.R;

public class StockInOrOutRecordActivity$$ViewBinder<T extends StockInOrOutRecordActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup so each clickable view can be recorded on it as soon
   * as it is found. findRequiredView and castView raise an error if an id is absent from the
   * source or its view is not of the field's type, so every id listed here must exist in the
   * layout with the matching widget class.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text only names the field, or the field and method, in the error message raised
    // when the lookup or cast fails.
    view = (View) finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = (Space) finder.castView(view, R.id.space, "field 'space'");
    view = (View) finder.findRequiredView(source, R.id.tl_sioora, "field 'tl_sioora'");
    target.tl_sioora = (CommonTabLayout) finder.castView(view, R.id.tl_sioora, "field 'tl_sioora'");
    view = (View) finder.findRequiredView(source, R.id.recy_mta, "field 'recy_mta'");
    target.recy_mta = (RecyclerView) finder.castView(view, R.id.recy_mta, "field 'recy_mta'");
    view = (View) finder.findRequiredView(source, R.id.wheelview, "field 'wheelview'");
    target.wheelview = (WheelView) finder.castView(view, R.id.wheelview, "field 'wheelview'");
    view = (View) finder.findRequiredView(source, R.id.wheelview2, "field 'wheelview2'");
    target.wheelview2 = (WheelView) finder.castView(view, R.id.wheelview2, "field 'wheelview2'");
    // This view gets both a field and a click listener, so it is also stored on the unbinder;
    // without that reference unbind could not remove its listener.
    view = (View) finder.findRequiredView(source, R.id.tv_search_sqtha, "field 'tv_search_sqtha' and method 'onClick'");
    target.tv_search_sqtha = (TextView) finder.castView(view, R.id.tv_search_sqtha, "field 'tv_search_sqtha'");
    unbinder.searchView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in bind calls the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_chooseComfirm_sioor, "field 'btn_chooseComfirm_sioor' and method 'onClick'");
    target.btn_chooseComfirm_sioor = (TextView) finder.castView(view, R.id.btn_chooseComfirm_sioor, "field 'btn_chooseComfirm_sioor'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lin_showVisibleViw_sioora, "field 'lin_showVisibleViw_sioora'");
    target.lin_showVisibleViw_sioora = (RelativeLayout) finder.castView(view, R.id.lin_showVisibleViw_sioora, "field 'lin_showVisibleViw_sioora'");
    view = (View) finder.findRequiredView(source, R.id.lin_showChoose_sioorc, "field 'lin_showChoose_sioorc'");
    target.lin_showChoose_sioorc = (LinearLayout) finder.castView(view, R.id.lin_showChoose_sioorc, "field 'lin_showChoose_sioorc'");
    view = (View) finder.findRequiredView(source, R.id.lin_showSearch_sioorc, "field 'lin_showSearch_sioorc'");
    target.lin_showSearch_sioorc = (LinearLayout) finder.castView(view, R.id.lin_showSearch_sioorc, "field 'lin_showSearch_sioorc'");
    view = (View) finder.findRequiredView(source, R.id.ed_keyWord_sioora, "field 'ed_keyWord_sioora'");
    target.ed_keyWord_sioora = (EditText) finder.castView(view, R.id.ed_keyWord_sioora, "field 'ed_keyWord_sioora'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_status_sioora, "field 'tv_all_status_sioora' and method 'onClick'");
    target.tv_all_status_sioora = (TextView) finder.castView(view, R.id.tv_all_status_sioora, "field 'tv_all_status_sioora'");
    unbinder.allStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_pass_status_sioora, "field 'tv_pass_status_sioora' and method 'onClick'");
    target.tv_pass_status_sioora = (TextView) finder.castView(view, R.id.tv_pass_status_sioora, "field 'tv_pass_status_sioora'");
    unbinder.passStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_notPass_status_sioora, "field 'tv_notPass_status_sioora' and method 'onClick'");
    target.tv_notPass_status_sioora = (TextView) finder.castView(view, R.id.tv_notPass_status_sioora, "field 'tv_notPass_status_sioora'");
    unbinder.notPassStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lin_showStatusChoose_sioor, "field 'lin_showStatusChoose_sioor'");
    target.lin_showStatusChoose_sioor = (LinearLayout) finder.castView(view, R.id.lin_showStatusChoose_sioor, "field 'lin_showStatusChoose_sioor'");
    // image_back, rel_toSearch_sioora and rel_toChoose_sioora are bound for clicks only: no
    // activity field is set, so the unbinder holds the only reference kept here.
    view = (View) finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_toSearch_sioora, "method 'onClick'");
    unbinder.toSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_toChoose_sioora, "method 'onClick'");
    unbinder.toChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Being protected, this factory lets a subclass of the binder return its own InnerUnbinder
   * subclass that extends unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity until unbinding, plus the eight clickable views whose listeners must be
   * detached later.
   */
  protected static class InnerUnbinder<T extends StockInOrOutRecordActivity> implements Unbinder {
    /**
     * Doubles as the "already unbound" flag: null means unbind has run.
     */
    private T target;

    View searchView;

    View confirmView;

    View allStatusView;

    View passStatusView;

    View notPassStatusView;

    View backView;

    View toSearchView;

    View toChooseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is dropped, so if unbind(target) throws, target stays
      // set and the guard above still passes on a retry.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned and clears the listener on each stored clickable view.
     * Each listener captured target, so detaching them means the views no longer refer to the
     * activity through these listeners.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tl_sioora = null;
      target.recy_mta = null;
      target.wheelview = null;
      target.wheelview2 = null;
      searchView.setOnClickListener(null);
      target.tv_search_sqtha = null;
      confirmView.setOnClickListener(null);
      target.btn_chooseComfirm_sioor = null;
      target.lin_showVisibleViw_sioora = null;
      target.lin_showChoose_sioorc = null;
      target.lin_showSearch_sioorc = null;
      target.ed_keyWord_sioora = null;
      allStatusView.setOnClickListener(null);
      target.tv_all_status_sioora = null;
      passStatusView.setOnClickListener(null);
      target.tv_pass_status_sioora = null;
      notPassStatusView.setOnClickListener(null);
      target.tv_notPass_status_sioora = null;
      target.lin_showStatusChoose_sioor = null;
      backView.setOnClickListener(null);
      toSearchView.setOnClickListener(null);
      toChooseView.setOnClickListener(null);
    }
  }
}
