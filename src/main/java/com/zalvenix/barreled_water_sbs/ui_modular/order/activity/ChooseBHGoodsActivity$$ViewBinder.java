/*
 * Binds the views of ChooseBHGoodsActivity's layout to its fields and routes clicks on the back
 * button and the confirm button to its onClick. bind looks each view up by id in source, casts it
 * to the field's type and stores it on the target. The two clickable views are also kept in an
 * InnerUnbinder so their listeners can be removed later. Calling unbind on the returned object
 * clears those listeners and nulls the bound fields, and may be done only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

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

public class ChooseBHGoodsActivity$$ViewBinder<T extends ChooseBHGoodsActivity>
    implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here rather than later
   * with a null field; the quoted text names the field or method in that error.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // Both click listeners forward to the same target.onClick, which tells the buttons apart by
    // view id; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG' and method 'onClick'");
    target.tv_comfirmSelect_ACDG = finder.castView(view, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG'");
    unbinder.confirmSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    target.tv_selectCount_ACDG = finder.castView(view, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder that clears more
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseBHGoodsActivity> implements Unbinder {
    private T target;

    View linBackView;

    View confirmSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes unbinding one-shot, so a second call throws
     * instead of touching an already-cleared activity.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved at bind time, because the matching target
     * fields are nulled in this same method.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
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
