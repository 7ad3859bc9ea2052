/*
 * Connects StatisticsActivity's fields to views in its layout and sends clicks on five of them to
 * target.onClick. bind finds each required view by id and casts it to the field's type. For each
 * clickable view it also stores the view in an InnerUnbinder and attaches a listener. unbind
 * reverses this: it removes each stored listener, nulls every bound field and then drops the
 * target, so a second unbind throws IllegalStateException. unbind relies on the views stored
 * during bind, so bind must run first.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics;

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

// Generated code from Butter Knife. Do not modify!
public class StatisticsActivity$$ViewBinder<T extends StatisticsActivity> implements ViewBinder<T> {
  /**
   * The description string names the field, and for clickable views also the method, in the error
   * raised when the id is absent from source.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // One local is reused for every clickable view; each is saved in the unbinder before its
    // listener is set, so unbind can detach it later.
    View view;
    view = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(view, R.id.lin_back, "field 'lin_back'");
    unbinder.linBackView = view;
    // The debouncing listener drops rapid repeated taps, so bursts do not reach target.onClick as
    // several calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy_statistics = finder.castView(finder.findRequiredView(source, R.id.recy_statistics, "field 'recy_statistics'"), R.id.recy_statistics, "field 'recy_statistics'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    view = finder.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue' and method 'onClick'");
    target.tv_benyue = finder.castView(view, R.id.tv_benyue, "field 'tv_benyue'");
    unbinder.tvBenyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shangyue, "field 'tv_shangyue' and method 'onClick'");
    target.tv_shangyue = finder.castView(view, R.id.tv_shangyue, "field 'tv_shangyue'");
    unbinder.tvShangyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_liangyue, "field 'tv_liangyue' and method 'onClick'");
    target.tv_liangyue = finder.castView(view, R.id.tv_liangyue, "field 'tv_liangyue'");
    unbinder.tvLiangyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customeryue, "field 'tv_customeryue' and method 'onClick'");
    target.tv_customeryue = finder.castView(view, R.id.tv_customeryue, "field 'tv_customeryue'");
    unbinder.tvCustomeryueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicators and the date label get no listeners, so the unbinder keeps no view for them
    // and unbind only nulls their fields.
    target.tv_indicator1 = finder.castView(finder.findRequiredView(source, R.id.tv_indicator1, "field 'tv_indicator1'"), R.id.tv_indicator1, "field 'tv_indicator1'");
    target.tv_indicator2 = finder.castView(finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'"), R.id.tv_indicator2, "field 'tv_indicator2'");
    target.tv_indicator3 = finder.castView(finder.findRequiredView(source, R.id.tv_indicator3, "field 'tv_indicator3'"), R.id.tv_indicator3, "field 'tv_indicator3'");
    target.tv_showSearchDataTime = finder.castView(finder.findRequiredView(source, R.id.tv_showSearchDataTime, "field 'tv_showSearchDataTime'"), R.id.tv_showSearchDataTime, "field 'tv_showSearchDataTime'");
    return unbinder;
  }

  /**
   * Factory kept overridable so a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simplifies the unbinding of generated {@link Unbinder Unbinders}.
   *
   * @see #createUnbinder(T)
   */
  protected static class InnerUnbinder<T extends StatisticsActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as already cleared.
     */
    private T target;

    /**
     * Clickable views recorded during bind, kept so their listeners can be removed even after the
     * target's fields are nulled.
     */
    View linBackView;
    View tvBenyueView;
    View tvShangyueView;
    View tvLiangyueView;
    View tvCustomeryueView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the already-cleared check and the dropping of the target always wrap the
     * overridable unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views; fields without listeners only need to be
     * nulled.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.recy_statistics = null;
      target.smart_refresh = null;
      tvBenyueView.setOnClickListener(null);
      target.tv_benyue = null;
      tvShangyueView.setOnClickListener(null);
      target.tv_shangyue = null;
      tvLiangyueView.setOnClickListener(null);
      target.tv_liangyue = null;
      tvCustomeryueView.setOnClickListener(null);
      target.tv_customeryue = null;
      target.tv_indicator1 = null;
      target.tv_indicator2 = null;
      target.tv_indicator3 = null;
      target.tv_showSearchDataTime = null;
    }
  }
}
