/*
 * Binds GuideActivity's view pager and start button to views looked up in the source, and routes
 * the button's clicks to the activity's onClick through a debouncing listener. The returned
 * InnerUnbinder keeps the button view so that unbind can detach its listener before clearing the
 * activity's fields.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable view can be stored on it while binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // findRequiredView throws with this description when the id is absent, so a missing view fails
    // at bind time.
    view = finder.findRequiredView(source, R.id.btn_startAPP, "field 'btn_startAPP' and method 'onClick'");
    target.btn_startAPP = (TextView) finder.castView(view, R.id.btn_startAPP, "field 'btn_startAPP'");
    unbinder.btnStartAPPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    private T target;

    View btnStartAPPView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call sets target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;
      // Removing the listener drops the reference back to the activity that the anonymous listener
      // captured.
      btnStartAPPView.setOnClickListener(null);
      target.btn_startAPP = null;
    }
  }
}
