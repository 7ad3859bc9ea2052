/*
 * Connects a ProvinceCityDistrictActivity to its layout: bind writes the content view, the title
 * TextView and the province list into the activity's fields by id, and forwards back-area taps to
 * the activity's onClick. The InnerUnbinder it returns keeps the back view so that unbind can
 * remove its click listener and null the three fields. A second unbind call throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zalvenix.barreled_water_sbs.R;

public class ProvinceCityDistrictActivity$$ViewBinder<T extends ProvinceCityDistrictActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A view missing from source, or a view of the wrong type found by castView, raises an error
    // naming the field given in the quoted text.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    target.recy_cityList_province_choose = finder.castView(finder.findRequiredView(source, R.id.recy_cityList_province_choose, "field 'recy_cityList_province_choose'"), R.id.recy_cityList_province_choose, "field 'recy_cityList_province_choose'");
    View view;
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    unbinder.linBackView = view;
    // Rapid repeat taps are filtered by the debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProvinceCityDistrictActivity> implements Unbinder {
    private T target;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.content = null;
      target.tv_title_name = null;
      target.recy_cityList_province_choose = null;

      linBackView.setOnClickListener(null);
    }
  }
}
