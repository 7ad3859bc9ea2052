/*
 * Binds the views of StatisticsDetailActivity's layout to the activity's fields by id, and routes
 * clicks on five of those views to the activity's onClick. bind looks up each required view in the
 * source, casts it where the field is typed, and stores it on the target. It also records every
 * clickable view on an InnerUnbinder so those listeners can be detached later. The returned
 * unbinder clears the listeners and nulls the fields exactly once; calling unbind a second time
 * throws IllegalStateException.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity;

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

public class StatisticsDetailActivity$$ViewBinder<T extends StatisticsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, so a layout missing any of
    // these views fails here. The description string is used only in that error message.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // content is declared as a plain View, so it needs no checked cast.
    target.content = (View) view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    // Kept so unbind can later remove the click listener from this exact view.
    unbinder.linBackView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the first click
    // has been handled on the main thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recy_statistics, "field 'recy_statistics'");
    target.recy_statistics = finder.castView(view, R.id.recy_statistics, "field 'recy_statistics'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue' and method 'onClick'");
    target.tv_benyue = finder.castView(view, R.id.tv_benyue, "field 'tv_benyue'");
    unbinder.benyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shangyue, "field 'tv_shangyue' and method 'onClick'");
    target.tv_shangyue = finder.castView(view, R.id.tv_shangyue, "field 'tv_shangyue'");
    unbinder.shangyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customeryue, "field 'tv_customeryue' and method 'onClick'");
    target.tv_customeryue = finder.castView(view, R.id.tv_customeryue, "field 'tv_customeryue'");
    unbinder.customeryueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indicator1, "field 'tv_indicator1'");
    target.tv_indicator1 = finder.castView(view, R.id.tv_indicator1, "field 'tv_indicator1'");
    view = finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'");
    target.tv_indicator2 = finder.castView(view, R.id.tv_indicator2, "field 'tv_indicator2'");
    view = finder.findRequiredView(source, R.id.tv_indicator3, "field 'tv_indicator3'");
    target.tv_indicator3 = finder.castView(view, R.id.tv_indicator3, "field 'tv_indicator3'");
    view = finder.findRequiredView(source, R.id.tv_deliverierName, "field 'tv_deliverierName'");
    target.tv_deliverierName = finder.castView(view, R.id.tv_deliverierName, "field 'tv_deliverierName'");
    view = finder.findRequiredView(source, R.id.tv_deliverierTotalCount, "field 'tv_deliverierTotalCount'");
    target.tv_deliverierTotalCount = finder.castView(view, R.id.tv_deliverierTotalCount, "field 'tv_deliverierTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_showSearchDataTime, "field 'tv_showSearchDataTime'");
    target.tv_showSearchDataTime = finder.castView(view, R.id.tv_showSearchDataTime, "field 'tv_showSearchDataTime'");
    view = finder.findRequiredView(source, R.id.tv_showSearchDataTime2, "field 'tv_showSearchDataTime2'");
    target.tv_showSearchDataTime2 = finder.castView(view, R.id.tv_showSearchDataTime2, "field 'tv_showSearchDataTime2'");
    // tv_liangyue has no field on the activity; it is bound only as a click source, and this
    // unbinder is the only thing that keeps a reference to it.
    view = finder.findRequiredView(source, R.id.tv_liangyue, "method 'onClick'");
    unbinder.liangyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends StatisticsDetailActivity> implements Unbinder {
    private T target;

    View linBackView;

    View benyueView;

    View shangyueView;

    View customeryueView;

    View liangyueView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a second unbind fails fast instead
      // of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target makes later unbind calls hit the guard above.
      target = null;
    }

    /**
     * Assumes bind completed, so all five recorded views are non-null. Otherwise the
     * setOnClickListener(null) calls would throw.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.recy_statistics = null;
      target.smart_refresh = null;
      benyueView.setOnClickListener(null);
      target.tv_benyue = null;
      shangyueView.setOnClickListener(null);
      target.tv_shangyue = null;
      customeryueView.setOnClickListener(null);
      target.tv_customeryue = null;
      target.tv_indicator1 = null;
      target.tv_indicator2 = null;
      target.tv_indicator3 = null;
      target.tv_deliverierName = null;
      target.tv_deliverierTotalCount = null;
      target.tv_showSearchDataTime = null;
      target.tv_showSearchDataTime2 = null;
      liangyueView.setOnClickListener(null);
    }
  }
}
