/*
 * Puts the views of CommodityListActivity's layout into the activity's fields and sends clicks on
 * seven containers to the activity's single onClick. bind looks up each id through the Finder and
 * casts it to the field's type. For each clickable container it also stores the raw View in an
 * InnerUnbinder, so the listener can be removed later. The returned Unbinder may be used once: it
 * nulls every field set here and clears the seven listeners, and a second unbind throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class CommodityListActivity$$ViewBinder<T extends CommodityListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound; createUnbinder lets a subclass supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the id is absent, and the quoted description is the
    // text Butterknife puts in that error, so a missing view is reported by field name.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // The same View is both stored in a field and given a listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // The unbinder keeps its own reference so it can remove the listener without relying on the
    // activity's field.
    unbinder.backView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // dispatching, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the containers apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.lin_onSale_CLC, "field 'lin_onSale_CLC' and method 'onClick'");
    target.lin_onSale_CLC = finder.castView(view, R.id.lin_onSale_CLC, "field 'lin_onSale_CLC'");
    unbinder.onSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_downSale_CLC, "field 'lin_downSale_CLC' and method 'onClick'");
    target.lin_downSale_CLC = finder.castView(view, R.id.lin_downSale_CLC, "field 'lin_downSale_CLC'");
    unbinder.downSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_onSale_CLC = finder.castView(finder.findRequiredView(source, R.id.tv_onSale_CLC, "field 'tv_onSale_CLC'"), R.id.tv_onSale_CLC, "field 'tv_onSale_CLC'");
    target.tv_onSaleLine_CLC = finder.castView(finder.findRequiredView(source, R.id.tv_onSaleLine_CLC, "field 'tv_onSaleLine_CLC'"), R.id.tv_onSaleLine_CLC, "field 'tv_onSaleLine_CLC'");
    target.tv_downSale_CLC = finder.castView(finder.findRequiredView(source, R.id.tv_downSale_CLC, "field 'tv_downSale_CLC'"), R.id.tv_downSale_CLC, "field 'tv_downSale_CLC'");
    target.tv_downSaleLine_CLC = finder.castView(finder.findRequiredView(source, R.id.tv_downSaleLine_CLC, "field 'tv_downSaleLine_CLC'"), R.id.tv_downSaleLine_CLC, "field 'tv_downSaleLine_CLC'");
    target.tv_sort_by_price = finder.castView(finder.findRequiredView(source, R.id.tv_sort_by_price, "field 'tv_sort_by_price'"), R.id.tv_sort_by_price, "field 'tv_sort_by_price'");
    target.tv_sort_by_stock = finder.castView(finder.findRequiredView(source, R.id.tv_sort_by_stock, "field 'tv_sort_by_stock'"), R.id.tv_sort_by_stock, "field 'tv_sort_by_stock'");
    target.tv_sort_by_sales = finder.castView(finder.findRequiredView(source, R.id.tv_sort_by_sales, "field 'tv_sort_by_sales'"), R.id.tv_sort_by_sales, "field 'tv_sort_by_sales'");
    target.img_sort_by_date = finder.castView(finder.findRequiredView(source, R.id.img_sort_by_date, "field 'img_sort_by_date'"), R.id.img_sort_by_date, "field 'img_sort_by_date'");
    target.img_sort_by_stock = finder.castView(finder.findRequiredView(source, R.id.img_sort_by_stock, "field 'img_sort_by_stock'"), R.id.img_sort_by_stock, "field 'img_sort_by_stock'");
    target.img_sort_by_sales = finder.castView(finder.findRequiredView(source, R.id.img_sort_by_sales, "field 'img_sort_by_sales'"), R.id.img_sort_by_sales, "field 'img_sort_by_sales'");
    target.img_sort_by_price = finder.castView(finder.findRequiredView(source, R.id.img_sort_by_price, "field 'img_sort_by_price'"), R.id.img_sort_by_price, "field 'img_sort_by_price'");
    target.tv_sort_by_data = finder.castView(finder.findRequiredView(source, R.id.tv_sort_by_data, "field 'tv_sort_by_data'"), R.id.tv_sort_by_data, "field 'tv_sort_by_data'");
    view = finder.findRequiredView(source, R.id.lin_sort_by_date, "field 'lin_sort_by_date' and method 'onClick'");
    target.lin_sort_by_date = finder.castView(view, R.id.lin_sort_by_date, "field 'lin_sort_by_date'");
    unbinder.sortByDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lin_sort_by_price, lin_sort_by_stock and lin_sort_by_sales have no field on the activity,
    // only a click handler, so the unbinder's reference is the only one kept for them.
    view = finder.findRequiredView(source, R.id.lin_sort_by_price, "method 'onClick'");
    unbinder.sortByPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sort_by_stock, "method 'onClick'");
    unbinder.sortByStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sort_by_sales, "method 'onClick'");
    unbinder.sortBySalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returns a new unbinder bound to this target for each bind call, so separate binds never share
   * state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and the seven clickable views until unbind releases them.
   */
  protected static class InnerUnbinder<T extends CommodityListActivity> implements Unbinder {
    private T target;

    View backView;

    View onSaleView;

    View downSaleView;

    View sortByDateView;

    View sortByPriceView;

    View sortByStockView;

    View sortBySalesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeated call fails here instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the field cleanup is what makes the next unbind call throw.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. An override can extend this cleanup,
     * but it must keep calling it or the listeners stay attached.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      backView.setOnClickListener(null);
      target.lin_back = null;
      target.rv_content = null;
      target.smart_refresh = null;
      onSaleView.setOnClickListener(null);
      target.lin_onSale_CLC = null;
      downSaleView.setOnClickListener(null);
      target.lin_downSale_CLC = null;
      target.tv_onSale_CLC = null;
      target.tv_onSaleLine_CLC = null;
      target.tv_downSale_CLC = null;
      target.tv_downSaleLine_CLC = null;
      target.tv_sort_by_price = null;
      target.tv_sort_by_stock = null;
      target.tv_sort_by_sales = null;
      target.img_sort_by_date = null;
      target.img_sort_by_stock = null;
      target.img_sort_by_sales = null;
      target.img_sort_by_price = null;
      target.tv_sort_by_data = null;
      sortByDateView.setOnClickListener(null);
      target.lin_sort_by_date = null;
      // These three views never had a field on the activity, so only their listeners are cleared.
      sortByPriceView.setOnClickListener(null);
      sortByStockView.setOnClickListener(null);
      sortBySalesView.setOnClickListener(null);
    }
  }
}
