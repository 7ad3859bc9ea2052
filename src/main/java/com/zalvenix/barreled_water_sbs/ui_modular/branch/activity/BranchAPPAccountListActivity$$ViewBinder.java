/*
 * Connects BranchAPPAccountListActivity's view fields to its layout through ButterKnife's Finder,
 * and returns an Unbinder that clears them again later. bind looks up each required view by id,
 * casts it to the field's type and stores it on the target. The back row also gets a click
 * listener that forwards to target.onClick. InnerUnbinder holds the target and the back view, so
 * unbind can null every field and detach that listener, and it can run only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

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

public class BranchAPPAccountListActivity$$ViewBinder<T extends BranchAPPAccountListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view can be recorded on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Kept on the unbinder so unbind can remove the click listener after target.lin_back has been
    // nulled.
    unbinder.linBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.rv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BranchAPPAccountListActivity> implements Unbinder {
    private T target;

    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.rv_content = null;
      target.smart_refresh = null;
    }
  }
}
