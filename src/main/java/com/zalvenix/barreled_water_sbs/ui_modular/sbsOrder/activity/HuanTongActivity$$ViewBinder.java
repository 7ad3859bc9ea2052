/*
 * Connects HuanTongActivity to its layout. bind finds each required view in source and stores
 * space, the two product text views and the quantity field in the activity. It sends clicks on the
 * two product views, the back view and the save button to the activity's onClick. The
 * InnerUnbinder it returns holds the four clickable views so unbind can clear their listeners and
 * the activity fields, once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class HuanTongActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuanTongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the lookups so each clickable view can be recorded on it right after it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    View view;
    // One lookup serves both the field and the click listener: the same view is cast into the
    // field and kept for unbinding.
    view = finder.findRequiredView(source, R.id.tv_chooseEmptyTong_huantong, "field 'tv_chooseEmptyTong_huantong' and method 'onClick'");
    target.tv_chooseEmptyTong_huantong = finder.castView(view, R.id.tv_chooseEmptyTong_huantong, "field 'tv_chooseEmptyTong_huantong'");
    unbinder.tv_chooseEmptyTong_huantongView = view;
    // Every listener forwards to the same onClick, which branches on the clicked view's id; the
    // debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chooseEmptyTong2_huantong, "field 'tv_chooseEmptyTong2_huantong' and method 'onClick'");
    target.tv_chooseEmptyTong2_huantong = finder.castView(view, R.id.tv_chooseEmptyTong2_huantong, "field 'tv_chooseEmptyTong2_huantong'");
    unbinder.tv_chooseEmptyTong2_huantongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quantity field gets no listener; the activity only reads it.
    target.ed_showNum_hta = finder.castView(finder.findRequiredView(source, R.id.ed_showNum_hta, "field 'ed_showNum_hta'"), R.id.ed_showNum_hta, "field 'ed_showNum_hta'");
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.image_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_huantong_sava_hta, "method 'onClick'");
    unbinder.btn_huantong_sava_htaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuanTongActivity> implements Unbinder {
    private T target;

    View tv_chooseEmptyTong_huantongView;

    View tv_chooseEmptyTong2_huantongView;

    View image_backView;

    View btn_huantong_sava_htaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view held by the unbinder, not through the activity
     * field, which is nulled next.
     */
    protected void unbind(T target) {
      target.space = null;

      tv_chooseEmptyTong_huantongView.setOnClickListener(null);
      target.tv_chooseEmptyTong_huantong = null;

      tv_chooseEmptyTong2_huantongView.setOnClickListener(null);
      target.tv_chooseEmptyTong2_huantong = null;

      target.ed_showNum_hta = null;

      image_backView.setOnClickListener(null);

      btn_huantong_sava_htaView.setOnClickListener(null);
    }
  }
}
