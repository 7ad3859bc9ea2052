/*
 * Binds the views of a PromotionManageActivity layout to the activity's fields and routes taps on
 * five views to the activity's onClick. bind looks up each id through the Finder and casts it to
 * the field's type. For every clickable view it also keeps the View on an InnerUnbinder, so the
 * listener can be removed later. The returned InnerUnbinder holds the target until unbind, which
 * clears the fields and listeners and then drops the target.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;

public class PromotionManageActivity$$ViewBinder<T extends PromotionManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // findRequiredView fails when source has no view with this id, so the layout must contain
    // every id used here.
    unbinder.linBackView = finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = finder.castView(unbinder.linBackView, R.id.lin_back, "field 'lin_back'");
    // The debouncing listener filters rapid repeat taps, so a quick double tap reaches onClick
    // once.
    unbinder.linBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_content = finder.castView(finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.lin_showCheckAll_PMI = finder.castView(finder.findRequiredView(source, R.id.lin_showCheckAll_PMI, "field 'lin_showCheckAll_PMI'"), R.id.lin_showCheckAll_PMI, "field 'lin_showCheckAll_PMI'");
    unbinder.imgCheckAllView = finder.findRequiredView(source, R.id.img_checkALL_PMI, "field 'img_checkALL_PMI' and method 'onClick'");
    target.img_checkALL_PMI = finder.castView(unbinder.imgCheckAllView, R.id.img_checkALL_PMI, "field 'img_checkALL_PMI'");
    unbinder.imgCheckAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.tvCheckAllView = finder.findRequiredView(source, R.id.tv_checkALL_PMI, "field 'tv_checkALL_PMI' and method 'onClick'");
    target.tv_checkALL_PMI = finder.castView(unbinder.tvCheckAllView, R.id.tv_checkALL_PMI, "field 'tv_checkALL_PMI'");
    unbinder.tvCheckAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and tv_promotionManage_PMI have no field on the activity, only a click route, so
    // the unbinder is the only holder of them.
    unbinder.linCreatePromotionView = finder.findRequiredView(source, R.id.lin_createPromotion, "method 'onClick'");
    unbinder.linCreatePromotionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.tvPromotionManageView = finder.findRequiredView(source, R.id.tv_promotionManage_PMI, "method 'onClick'");
    unbinder.tvPromotionManageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PromotionManageActivity> implements Unbinder {
    private T target;

    View linBackView;

    View imgCheckAllView;

    View tvCheckAllView;

    View linCreatePromotionView;

    View tvPromotionManageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the Views stored on the unbinder, because the matching target
     * fields are nulled here too. The two views without fields only need their listener cleared.
     */
    protected void unbind(T target) {
      target.content = null;
      target.tv_title_name = null;
      linBackView.setOnClickListener(null);
      target.lin_back = null;
      target.rv_content = null;
      target.smart_refresh = null;
      target.lin_showCheckAll_PMI = null;
      imgCheckAllView.setOnClickListener(null);
      target.img_checkALL_PMI = null;
      tvCheckAllView.setOnClickListener(null);
      target.tv_checkALL_PMI = null;
      linCreatePromotionView.setOnClickListener(null);
      tvPromotionManageView.setOnClickListener(null);
    }
  }
}
