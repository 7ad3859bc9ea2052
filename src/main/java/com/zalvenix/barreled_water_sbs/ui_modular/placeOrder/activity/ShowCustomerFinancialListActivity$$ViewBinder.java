/*
 * Binds the financial-list activity's title, list, back row, total-money text and root view from
 * source by id, and sends clicks on the back row to the activity's onClick. The returned unbinder
 * keeps the back row so that it can detach its listener. Its first unbind call clears every bound
 * field and drops the target; any later call throws IllegalStateException.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class ShowCustomerFinancialListActivity$$ViewBinder<T extends ShowCustomerFinancialListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    // The back row is both a field and a click target, so the found view is kept in a local for
    // the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_showTotalMoney_customerFinancial = finder.castView(finder.findRequiredView(source, R.id.tv_showTotalMoney_customerFinancial, "field 'tv_showTotalMoney_customerFinancial'"), R.id.tv_showTotalMoney_customerFinancial, "field 'tv_showTotalMoney_customerFinancial'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ShowCustomerFinancialListActivity> implements Unbinder {
    private T target;

    /**
     * The back-row view is kept only so unbind can remove its click listener.
     */
    View view2131231187;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first call makes this guard reject a second unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      target.rv_content = null;
      view2131231187.setOnClickListener(null);
      target.lin_back = null;
      target.tv_showTotalMoney_customerFinancial = null;
    }
  }
}
