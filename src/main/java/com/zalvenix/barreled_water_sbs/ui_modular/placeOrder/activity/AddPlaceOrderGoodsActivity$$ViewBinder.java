/*
 * Binds the views of an AddPlaceOrderGoodsActivity layout to its fields and routes clicks on the
 * back view to the activity's onClick. bind finds each required view by resource id through the
 * Finder, casting it where the field is narrower than View. It returns an unbinder that keeps the
 * back view so it can detach that listener later. Unbinding clears every bound field and may run
 * only once per bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class AddPlaceOrderGoodsActivity$$ViewBinder<T extends AddPlaceOrderGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // content is declared as plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    target.tv_selectCount_ACDG = finder.castView(view, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    view = finder.findRequiredView(source, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG'");
    target.tv_comfirmSelect_ACDG = finder.castView(view, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG'");
    view = finder.findRequiredView(source, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    target.ed_keyWord_add_place_order_goods = finder.castView(view, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    // The description text names the method rather than a field because this view is only located
    // to attach the click listener.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    unbinder.linBackView = view;
    // ButterKnife's debouncing listener forwards each accepted click on the back view to
    // target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a binder subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddPlaceOrderGoodsActivity> implements Unbinder {
    private T target;

    /**
     * The back view has no field on the activity, so the unbinder stores it here to be able to
     * remove its listener.
     */
    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      target.rv_content = null;
      target.smart_refresh = null;
      target.tv_selectCount_ACDG = null;
      target.tv_comfirmSelect_ACDG = null;
      target.ed_keyWord_add_place_order_goods = null;

      // Detaching the listener drops the anonymous listener's reference to the activity.
      linBackView.setOnClickListener(null);

    }
  }
}
