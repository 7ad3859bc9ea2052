/*
 * Connects a YaTongAndTuiTongActivity to its layout. bind finds each required view by ID in source
 * through the Finder and casts it into the matching target field. It also wires the chooser, back
 * and save views to the target's onClick through a DebouncingOnClickListener. The returned
 * InnerUnbinder keeps those three clickable views so that unbind can detach their listeners and
 * null every bound field of the target. bind must run before unbind, and unbind may run only once
 * per binding.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvenix.barreled_water_sbs.R;

public class YaTongAndTuiTongActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.YaTongAndTuiTongActivity> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description string when its ID is absent from
   * source, so a layout lacking any of these IDs stops binding at that point, with the earlier
   * fields already set.
   */
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.YaTongAndTuiTongActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tv_topView = finder.castView((View) finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    target.tv_showTitleMsg1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_showTitleMsg1, "field 'tv_showTitleMsg1'"), R.id.tv_showTitleMsg1, "field 'tv_showTitleMsg1'");
    target.tv_showTitleMsg2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_showTitleMsg2, "field 'tv_showTitleMsg2'"), R.id.tv_showTitleMsg2, "field 'tv_showTitleMsg2'");
    target.tv_showTitleMsg3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_showTitleMsg3, "field 'tv_showTitleMsg3'"), R.id.tv_showTitleMsg3, "field 'tv_showTitleMsg3'");
    // The chooser view is both a field and a click target, so it is cast into the field and also
    // kept on the unbinder so its listener can be removed.
    view = (View) finder.findRequiredView(source, R.id.tv_chooseEmptyTong_huantong, "field 'tv_chooseEmptyTong_huantong' and method 'onClick'");
    target.tv_chooseEmptyTong_huantong = finder.castView(view, R.id.tv_chooseEmptyTong_huantong, "field 'tv_chooseEmptyTong_huantong'");
    unbinder.chooseEmptyTongView = view;
    // The debouncing listener ignores a click that comes too soon after another, then forwards the
    // view to onClick, which switches on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_goodsNum_yahta = finder.castView((View) finder.findRequiredView(source, R.id.et_goodsNum_yahta, "field 'et_goodsNum_yahta'"), R.id.et_goodsNum_yahta, "field 'et_goodsNum_yahta'");
    target.et_goodsMoney_yahta = finder.castView((View) finder.findRequiredView(source, R.id.et_goodsMoney_yahta, "field 'et_goodsMoney_yahta'"), R.id.et_goodsMoney_yahta, "field 'et_goodsMoney_yahta'");
    target.tv_showActionTitle_yaht = finder.castView((View) finder.findRequiredView(source, R.id.tv_showActionTitle_yaht, "field 'tv_showActionTitle_yaht'"), R.id.tv_showActionTitle_yaht, "field 'tv_showActionTitle_yaht'");
    // The back and save views have no field; only the unbinder holds them, which is all unbind
    // needs to clear their listeners.
    view = (View) finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_sava_yahta, "method 'onClick'");
    unbinder.savaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook for supplying a different InnerUnbinder, for example one whose unbind(T)
   * clears more.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * target also serves as the "still bound" flag: it is non-null from construction until the first
   * unbind.
   */
  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.YaTongAndTuiTongActivity> implements Unbinder {
    private T target;

    View chooseEmptyTongView;

    View backView;

    View savaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Setting the listeners to null stops the kept views from holding the anonymous listeners,
     * which capture target.
     */
    protected void unbind(T target) {
      target.tv_topView = null;
      target.tv_showTitleMsg1 = null;
      target.tv_showTitleMsg2 = null;
      target.tv_showTitleMsg3 = null;
      chooseEmptyTongView.setOnClickListener(null);
      target.tv_chooseEmptyTong_huantong = null;
      target.et_goodsNum_yahta = null;
      target.et_goodsMoney_yahta = null;
      target.tv_showActionTitle_yaht = null;
      backView.setOnClickListener(null);
      savaView.setOnClickListener(null);
    }
  }
}
