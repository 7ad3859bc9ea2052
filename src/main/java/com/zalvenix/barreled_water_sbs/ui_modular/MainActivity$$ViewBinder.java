/*
 * Connects MainActivity's annotated fields to views in its layout and later undoes that link. bind
 * looks up each required view by id, casts it where the field type needs it, and stores it on the
 * target. It also wires taps on the order button to target.onClick through a debouncing listener.
 * It returns an InnerUnbinder that remembers the target and that clickable view. unbind may run
 * only once: it clears every bound field and the click listener, then drops the target.
 */
package com.zalvenix.barreled_water_sbs.ui_modular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.NoScrollViewPager;

@SuppressWarnings("all")
public class MainActivity$$ViewBinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mVpContent = finder.castView(finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'"), R.id.vp_content, "field 'mVpContent'");
    target.mRg = finder.castView(finder.findRequiredView(source, R.id.rg, "field 'mRg'"), R.id.rg, "field 'mRg'");
    // lin_mian and img_headImage are declared as plain View, so they are assigned without a cast.
    target.lin_mian = finder.findRequiredView(source, R.id.lin_mian, "field 'lin_mian'");
    target.img_headImage = finder.findRequiredView(source, R.id.img_headImage, "field 'img_headImage'");
    view = finder.findRequiredView(source, R.id.rel_toCreateOrder_main_activity, "field 'rel_toCreateOrder_main_activity' and method 'onClick'");
    target.rel_toCreateOrder_main_activity = finder.castView(view, R.id.rel_toCreateOrder_main_activity, "field 'rel_toCreateOrder_main_activity'");
    // Kept on the unbinder so unbind can remove the click listener from this exact view.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_showMenu = finder.castView(finder.findRequiredView(source, R.id.img_showMenu, "field 'img_showMenu'"), R.id.img_showMenu, "field 'img_showMenu'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zalvenix.barreled_water_sbs.ui_modular.MainActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching fields on a target that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mVpContent = null;
      target.mRg = null;
      target.lin_mian = null;
      target.img_headImage = null;
      view.setOnClickListener(null);
      target.rel_toCreateOrder_main_activity = null;
      target.img_showMenu = null;
    }
  }
}
