/*
 * Looks up the views of ChooseDeliveryGoodsActivity in a layout source and stores them in the
 * activity's fields. Both the back row and the confirm view send their clicks to the activity's
 * single onClick, each through a debouncing listener. It returns an Unbinder that keeps both
 * clickable views so it can remove their listeners, then nulls every bound field. Each lookup uses
 * findRequiredView, so bind needs a layout that holds all seven ids.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class ChooseDeliveryGoodsActivity$$ViewBinder<T extends ChooseDeliveryGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // ButterKnife's debouncing listener ignores a tap that lands while the previous one is still
    // being handled, so a double tap cannot finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    // The confirm view shares the back row's handler, and onClick tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG' and method 'onClick'");
    target.tv_comfirmSelect_ACDG = finder.castView(view, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG'");
    // Kept so unbind can remove this listener as well.
    unbinder.confirmSelectView = view;
    // A debounced confirm tap cannot set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    target.tv_selectCount_ACDG = finder.castView(view, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseDeliveryGoodsActivity> implements Unbinder {
    private T target;

    View linBackView;

    View confirmSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time, after target has become null, throws instead of nulling
      // fields on an activity that is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // Both listeners are removed so neither view keeps the activity reachable after the fields
      // are cleared.
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.smart_refresh = null;
      target.rv_content = null;
      confirmSelectView.setOnClickListener(null);
      target.tv_comfirmSelect_ACDG = null;
      target.tv_selectCount_ACDG = null;
    }
  }
}
