/*
 * Binds the views of AddHTGoodsActivity's layout into its fields and wires the back button to the
 * activity's onClick. bind returns an unbinder that later nulls those fields and detaches the
 * click listener. bind must run before the activity reads any bound field. unbind works once; a
 * second call throws because the stored target has already been cleared.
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
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class AddHTGoodsActivity$$ViewBinder<T extends AddHTGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view can be stored on it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // content is a plain View field, so it is assigned straight from the lookup without castView.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every view listed here must exist in activity_add_ht_goods.
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Kept on the unbinder because target.lin_back is nulled during unbind before the listener is
    // removed.
    unbinder.linBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    target.tv_selectCount_ACDG = finder.castView(view, R.id.tv_selectCount_ACDG, "field 'tv_selectCount_ACDG'");
    view = finder.findRequiredView(source, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG'");
    target.tv_comfirmSelect_ACDG = finder.castView(view, R.id.tv_comfirmSelect_ACDG, "field 'tv_comfirmSelect_ACDG'");
    view = finder.findRequiredView(source, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    target.ed_keyWord_add_place_order_goods = finder.castView(view, R.id.ed_keyWord_add_place_order_goods, "field 'ed_keyWord_add_place_order_goods'");
    return unbinder;
  }

  /**
   * Protected factory so a binder for a subclass can supply its own unbinder type.
   */
  protected AddHTGoodsActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AddHTGoodsActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddHTGoodsActivity> implements Unbinder {
    private T target;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise hit a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      target.rv_content = null;
      target.lin_back = null;
      // Uses the saved view reference, since the field pointing to the same view was cleared on
      // the line before.
      linBackView.setOnClickListener(null);
      target.smart_refresh = null;
      target.tv_selectCount_ACDG = null;
      target.tv_comfirmSelect_ACDG = null;
      target.ed_keyWord_add_place_order_goods = null;
    }
  }
}
