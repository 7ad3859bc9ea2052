/*
 * Wires the six view fields of PeiSongFragment to views in the inflated layout and clears them
 * again. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and assigns it. It then returns an InnerUnbinder that holds the fragment. Calling
 * unbind on that object nulls the same six fields and drops its reference, so a second unbind
 * throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.CustomerFloatButton;

public class PeiSongFragment$$ViewBinder<T extends PeiSongFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView does not hand back null for a missing id; the quoted field name goes into
    // the error it raises, so a layout lacking any of these ids fails here at bind time.
    view = finder.findRequiredView(source, R.id.recy_statistics, "field 'recy_statistics'");
    target.recy_statistics = finder.castView(view, R.id.recy_statistics, "field 'recy_statistics'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.tl_peisong, "field 'tl_peisong'");
    target.tl_peisong = finder.castView(view, R.id.tl_peisong, "field 'tl_peisong'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_showLXGH_psf, "field 'tv_showLXGH_psf'");
    target.tv_showLXGH_psf = finder.castView(view, R.id.tv_showLXGH_psf, "field 'tv_showLXGH_psf'");
    view = finder.findRequiredView(source, R.id.tv_right_comon, "field 'tv_right_comon'");
    target.tv_right_comon = finder.castView(view, R.id.tv_right_comon, "field 'tv_right_comon'");
    return viewBinding;
  }

  /**
   * bind always gets its unbinder through this factory, so an override here decides which unbinder
   * the fragment receives.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PeiSongFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound/unbound flag: it becomes null only after a completed unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recy_statistics = null;
      target.smart_refresh = null;
      target.tl_peisong = null;
      target.tv_title_name = null;
      target.tv_showLXGH_psf = null;
      target.tv_right_comon = null;
    }
  }
}
