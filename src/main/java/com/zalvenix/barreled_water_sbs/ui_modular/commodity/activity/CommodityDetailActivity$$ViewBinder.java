/*
 * Connects the commodity detail screen's views to the activity's fields, sends their clicks to the
 * activity's single onClick handler, and later undoes both. bind looks up each required view in
 * source by id, casts it to the field's type and stores it on the target. For each clickable view
 * it keeps that view in an InnerUnbinder field and attaches a listener that forwards the click.
 * The returned unbinder is the only holder of those views once the fields are cleared, so unbind
 * can detach every listener and null every field. unbind works once; a second call throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.youth.banner.Banner;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class CommodityDetailActivity$$ViewBinder<T extends CommodityDetailActivity>
  implements ViewBinder<T>
{
  /**
   * The description strings passed to the finder name the field or method involved, so an error
   * about a missing or mistyped view says which binding failed.
   */
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused as a scratch holder for each clickable view, because the same lookup serves both the
    // field and the click binding.
    View view;
    target.content = ((View)finder.findRequiredView(source, R.id.content, "field 'content'"));
    target.tv_title_name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'"));
    view = (View)finder.findRequiredView(source, R.id.tv_save_cd, "field 'tv_save_cd' and method 'onClick'");
    target.tv_save_cd = ((TextView)finder.castView(view, R.id.tv_save_cd, "field 'tv_save_cd'"));
    // The view is kept in the unbinder as well as on the target, so its listener can still be
    // removed after unbind has nulled the activity's field.
    unbinder.saveView = view;
    // Every listener forwards to the same target.onClick, which tells the sources apart by
    // v.getId(). The debouncing base class drops a click that arrives too soon after the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.tv_showName_cd = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_showName_cd, "field 'tv_showName_cd'"), R.id.tv_showName_cd, "field 'tv_showName_cd'"));
    target.tv_showCategory_cd = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_showCategory_cd, "field 'tv_showCategory_cd'"), R.id.tv_showCategory_cd, "field 'tv_showCategory_cd'"));
    target.tv_showUnit_cd = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_showUnit_cd, "field 'tv_showUnit_cd'"), R.id.tv_showUnit_cd, "field 'tv_showUnit_cd'"));
    view = (View)finder.findRequiredView(source, R.id.img_isHUITONG_cd, "field 'img_isHUITONG_cd' and method 'onClick'");
    target.img_isHUITONG_cd = ((ImageView)finder.castView(view, R.id.img_isHUITONG_cd, "field 'img_isHUITONG_cd'"));
    unbinder.isHuitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.et_showPrice_cd = ((EditTextWithDel)finder.castView((View)finder.findRequiredView(source, R.id.et_showPrice_cd, "field 'et_showPrice_cd'"), R.id.et_showPrice_cd, "field 'et_showPrice_cd'"));
    target.et_showStock_cd = ((EditTextWithDel)finder.castView((View)finder.findRequiredView(source, R.id.et_showStock_cd, "field 'et_showStock_cd'"), R.id.et_showStock_cd, "field 'et_showStock_cd'"));
    view = (View)finder.findRequiredView(source, R.id.img_isUseTicket_cd, "field 'img_isUseTicket_cd' and method 'onClick'");
    target.img_isUseTicket_cd = ((ImageView)finder.castView(view, R.id.img_isUseTicket_cd, "field 'img_isUseTicket_cd'"));
    unbinder.isUseTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_goodsDown_cd, "field 'tv_goodsDown_cd' and method 'onClick'");
    target.tv_goodsDown_cd = ((TextView)finder.castView(view, R.id.tv_goodsDown_cd, "field 'tv_goodsDown_cd'"));
    unbinder.goodsDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_goodsDelete_cd, "field 'tv_goodsDelete_cd' and method 'onClick'");
    target.tv_goodsDelete_cd = ((TextView)finder.castView(view, R.id.tv_goodsDelete_cd, "field 'tv_goodsDelete_cd'"));
    unbinder.goodsDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'onClick'");
    target.lin_back = ((LinearLayout)finder.castView(view, R.id.lin_back, "field 'lin_back'"));
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.banner = ((Banner)finder.castView((View)finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'"));
    // These two views only receive clicks and have no field on the activity, so the unbinder field
    // is their only reference.
    unbinder.chooseGoodsTypeView = (View)finder.findRequiredView(source, R.id.img_chooseGoodsType_CDA, "method 'onClick'");
    unbinder.chooseGoodsTypeView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    unbinder.categoryView = (View)finder.findRequiredView(source, R.id.rel_commodity_categoru_CDA, "method 'onClick'");
    unbinder.categoryView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass can return its own InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity and every view that has a listener. This lets one unbind call reverse
   * everything bind set up.
   */
  protected static class InnerUnbinder<T extends CommodityDetailActivity>
    implements Unbinder
  {
    View chooseGoodsTypeView;
    View isHuitongView;
    View isUseTicketView;
    View linBackView;
    View categoryView;
    View goodsDeleteView;
    View goodsDownView;
    View saveView;
    /**
     * Non-null while bindings are live; null marks that unbind has already run.
     */
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    public final void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      // The activity is cleared only after unbind(T) has finished, so a second call reaches the
      // guard above instead of touching fields that are already null.
      unbind(this.target);
      this.target = null;
    }

    /**
     * Goes through the same views in the order bind used. Listeners are detached through the
     * unbinder's own references, so this does not depend on the activity fields that are being
     * nulled here.
     */
    protected void unbind(T activity)
    {
      activity.content = null;
      activity.tv_title_name = null;
      this.saveView.setOnClickListener(null);
      activity.tv_save_cd = null;
      activity.tv_showName_cd = null;
      activity.tv_showCategory_cd = null;
      activity.tv_showUnit_cd = null;
      this.isHuitongView.setOnClickListener(null);
      activity.img_isHUITONG_cd = null;
      activity.et_showPrice_cd = null;
      activity.et_showStock_cd = null;
      this.isUseTicketView.setOnClickListener(null);
      activity.img_isUseTicket_cd = null;
      this.goodsDownView.setOnClickListener(null);
      activity.tv_goodsDown_cd = null;
      this.goodsDeleteView.setOnClickListener(null);
      activity.tv_goodsDelete_cd = null;
      this.linBackView.setOnClickListener(null);
      activity.lin_back = null;
      activity.banner = null;
      this.chooseGoodsTypeView.setOnClickListener(null);
      this.categoryView.setOnClickListener(null);
    }
  }
}
