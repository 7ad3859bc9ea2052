/*
 * Wires a DeliveryTabActivity to its layout. bind looks up each required view by id, casts it to
 * the type of the target field and stores it. It also sends clicks on the back view to the
 * activity's onClick through a debouncing listener. The returned unbinder keeps the back view so
 * that unbind can remove that listener before clearing every bound field, and unbind may run only
 * once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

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

public class DeliveryTabActivity$$ViewBinder<T extends DeliveryTabActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted description names the field, so a missing id can be traced to the field that
    // needed it.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    View view;
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Kept on the unbinder because unbind needs this same view to remove its click listener.
    unbinder.lin_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp_order_list = finder.castView(finder.findRequiredView(source, R.id.vp_order_list, "field 'vp_order_list'"), R.id.vp_order_list, "field 'vp_order_list'");
    target.tl_oreder_list = finder.castView(finder.findRequiredView(source, R.id.tl_oreder_list, "field 'tl_oreder_list'"), R.id.tl_oreder_list, "field 'tl_oreder_list'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeliveryTabActivity> implements Unbinder {
    private T target;

    View lin_backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null once the fields have been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      // The listener is removed before the fields are cleared because the anonymous listener
      // captures the target activity and would otherwise keep holding it.
      lin_backView.setOnClickListener(null);
      target.lin_back = null;
      target.vp_order_list = null;
      target.tl_oreder_list = null;
    }
  }
}
