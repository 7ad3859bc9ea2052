/*
 * Wires the order-list screen's views to the activity's fields and routes clicks on the title
 * name, the title save button and the back image to the activity's onClick. bind looks up each
 * view by id and records the clickable ones in an unbinder. unbind later clears the fields and
 * detaches those listeners, and it can run only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;
import com.zalvenix.barreled_water_sbs.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // listed here must exist in the layout.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.bolck_titlebar = finder.findRequiredView(source, R.id.bolck_titlebar, "field 'bolck_titlebar'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name' and method 'onClick'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    unbinder.tvTitleName = view;
    // Each debouncing listener forwards to the activity's single onClick, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_save, "field 'tv_title_save' and method 'onClick'");
    target.tv_title_save = finder.castView(view, R.id.tv_title_save, "field 'tv_title_save'");
    unbinder.tvTitleSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_back = finder.castView(finder.findRequiredView(source, R.id.lin_back, "field 'lin_back'"), R.id.lin_back, "field 'lin_back'");
    target.vp_order_list = finder.castView(finder.findRequiredView(source, R.id.vp_order_list, "field 'vp_order_list'"), R.id.vp_order_list, "field 'vp_order_list'");
    target.tl_oreder_list = finder.castView(finder.findRequiredView(source, R.id.tl_oreder_list, "field 'tl_oreder_list'"), R.id.tl_oreder_list, "field 'tl_oreder_list'");
    // img_back has no field on the activity, so the unbinder's own reference is the only way to
    // clear its listener later.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    unbinder.imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OrderListActivity> implements Unbinder {
    private T target;

    View tvTitleName;

    View tvTitleSave;

    View imgBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and detaches the three click listeners, using the views saved during
     * bind.
     */
    protected void unbind(T target) {
      target.content = null;
      target.bolck_titlebar = null;
      tvTitleName.setOnClickListener(null);
      target.tv_title_name = null;
      tvTitleSave.setOnClickListener(null);
      target.tv_title_save = null;
      target.lin_back = null;
      target.vp_order_list = null;
      target.tl_oreder_list = null;
      imgBack.setOnClickListener(null);
    }
  }
}
