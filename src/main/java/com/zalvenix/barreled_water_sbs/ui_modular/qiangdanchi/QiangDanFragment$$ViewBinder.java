/*
 * Looks up the fragment's order list and refresh layout in the inflated view and stores them on
 * the fragment. It returns an unbinder that later clears both fields.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class QiangDanFragment$$ViewBinder<T extends QiangDanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, so binding fails at once if the layout lacks
    // either view.
    target.recy_statistics = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.recy_statistics, "field 'recy_statistics'"), R.id.recy_statistics, "field 'recy_statistics'");
    target.smart_refresh = finder.<SmartRefreshLayout>castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QiangDanFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      target = null;
    }

    protected void unbind(T target) {
      target.recy_statistics = null;
      target.smart_refresh = null;
    }
  }
}
