/*
 * Butter Knife view binder for AddOrderIntoDeliveryActivity. bind looks up each view by id from
 * the source, casts it into the activity's fields, and attaches debounced click listeners. Those
 * listeners send four views to the activity's single onClick. The returned InnerUnbinder keeps the
 * clickable views so that unbind can detach their listeners and clear the fields; it can run only
 * once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class AddOrderIntoDeliveryActivity$$ViewBinder<T extends AddOrderIntoDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the source. The description string names
    // the field for that error message.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    View view;
    // The description names both the field and the method, because this view is also bound for
    // clicks.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Kept on the unbinder so its click listener can be removed in unbind.
    unbinder.linBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.img_selectAll_olwdf, "field 'img_selectAll_olwdf' and method 'onClick'");
    target.img_selectAll_olwdf = finder.castView(view, R.id.img_selectAll_olwdf, "field 'img_selectAll_olwdf'");
    unbinder.imgSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_countGoods_olwdf = finder.castView(finder.findRequiredView(source, R.id.tv_countGoods_olwdf, "field 'tv_countGoods_olwdf'"), R.id.tv_countGoods_olwdf, "field 'tv_countGoods_olwdf'");
    view = finder.findRequiredView(source, R.id.tv_toDelivety_order_list, "field 'tv_toDelivety_order_list' and method 'onClick'");
    target.tv_toDelivety_order_list = finder.castView(view, R.id.tv_toDelivety_order_list, "field 'tv_toDelivety_order_list'");
    unbinder.toDeliveryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_chooseAll_AAO has no field in the activity; it is bound only for clicks, so the unbinder
    // is the only holder of the view.
    view = finder.findRequiredView(source, R.id.tv_chooseAll_AAO, "method 'onClick'");
    unbinder.chooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four views whose listeners must be cleared.
   */
  protected static class InnerUnbinder<T extends AddOrderIntoDeliveryActivity> implements Unbinder {
    private T target;

    View linBackView;

    View imgSelectAllView;

    View toDeliveryListView;

    View chooseAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches every click listener and nulls every bound field. chooseAllView only needs its
     * listener cleared, since it has no field.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.smart_refresh = null;
      target.rv_content = null;
      imgSelectAllView.setOnClickListener(null);
      target.img_selectAll_olwdf = null;
      target.tv_countGoods_olwdf = null;
      toDeliveryListView.setOnClickListener(null);
      target.tv_toDelivety_order_list = null;
      chooseAllView.setOnClickListener(null);
    }
  }
}
