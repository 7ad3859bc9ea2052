/*
 * Looks up each required view of the pick-up request screen in the given source and casts it into
 * the matching field of the target activity. It also wires three clickable views to the activity's
 * single onClick method. bind returns an InnerUnbinder that keeps references to those clickable
 * views, so that unbind can detach their listeners after the target's fields have been nulled. The
 * unbinder drops its target after the first unbind, so calling unbind a second time throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class ShenQingTiHuoActivity$$ViewBinder<T extends ShenQingTiHuoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source; the description string only
    // feeds that error message.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'");
    target.tv_topView = finder.castView(view, R.id.tv_topView, "field 'tv_topView'");
    // This view is both stored in a field and given a click handler, which is why its description
    // names the method as well.
    view = finder.findRequiredView(source, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha' and method 'onClick'");
    target.tv_confirmToApply_sqtha = finder.castView(view, R.id.tv_confirmToApply_sqtha, "field 'tv_confirmToApply_sqtha'");
    // The view is kept on the unbinder because the activity's field is nulled during unbind, and
    // the listener still has to be removed afterwards.
    unbinder.confirmToApplyView = view;
    // The debouncing listener ignores further taps while a click is being handled, so a double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
    target.recy_shen_qing_ti_huo = finder.castView(view, R.id.recy_shen_qing_ti_huo, "field 'recy_shen_qing_ti_huo'");
    view = finder.findRequiredView(source, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    target.ed_keyWord_add_place_order_goods = finder.castView(view, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    view = finder.findRequiredView(source, R.id.tv_search_sqtha, "field 'tv_search_sqtha' and method 'onClick'");
    target.tv_search_sqtha = finder.castView(view, R.id.tv_search_sqtha, "field 'tv_search_sqtha'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    target.tv_kucunhuiku_carstock = finder.castView(view, R.id.tv_kucunhuiku_carstock, "field 'tv_kucunhuiku_carstock'");
    view = finder.findRequiredView(source, R.id.tv_kucunhuiku2_carstock, "field 'tv_kucunhuiku2_carstock'");
    target.tv_kucunhuiku2_carstock = finder.castView(view, R.id.tv_kucunhuiku2_carstock, "field 'tv_kucunhuiku2_carstock'");
    // The back image gets no field; it is looked up only to attach the click handler, and the
    // unbinder keeps the only reference to it.
    view = finder.findRequiredView(source, R.id.img_back_shenqingtihuo, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * This protected hook lets a subclass of this binder supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShenQingTiHuoActivity> implements Unbinder {
    private T target;

    View confirmToApplyView;

    View searchView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target being null marks an unbinder that has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field is set to null so the views can be released with the activity; the three stored
     * views lose their listeners so they no longer call into it.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_topView = null;
      confirmToApplyView.setOnClickListener(null);
      target.tv_confirmToApply_sqtha = null;
      target.recy_shen_qing_ti_huo = null;
      target.ed_keyWord_add_place_order_goods = null;
      searchView.setOnClickListener(null);
      target.tv_search_sqtha = null;
      target.tv_kucunhuiku_carstock = null;
      target.tv_kucunhuiku2_carstock = null;
      backView.setOnClickListener(null);
    }
  }
}
