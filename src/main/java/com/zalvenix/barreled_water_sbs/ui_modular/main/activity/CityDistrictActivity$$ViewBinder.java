/*
 * Binds the city choice screen's root content view, title text, city list and back button into the
 * activity, and returns an unbinder that reverses this. bind finds each required view by id and
 * stores it in the activity field. The root view is stored uncast as a plain View, while the title
 * and list are cast to their field types. Back-button clicks pass through a debouncing listener to
 * the activity's onClick. The unbinder keeps that button view so unbind can remove the listener.
 * unbind may run only once, because it nulls the target and a repeat call throws.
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

public class CityDistrictActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CityDistrictActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // No castView here, because the content field is declared as a plain View.
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.recy_cityList_province_choose, "field 'recy_cityList_province_choose'");
    target.recy_cityList_province_choose = finder.castView(view, R.id.recy_cityList_province_choose, "field 'recy_cityList_province_choose'");
    // The description mentions the method rather than a field, since this view is only used to
    // attach the click handler.
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CityDistrictActivity> implements Unbinder {
    private T target;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      target.recy_cityList_province_choose = null;

      // Removes the click listener so the button no longer calls into the released activity.
      linBackView.setOnClickListener(null);
    }
  }
}
