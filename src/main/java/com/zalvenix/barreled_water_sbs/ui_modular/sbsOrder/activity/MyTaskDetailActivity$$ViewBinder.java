/*
 * Connects a MyTaskDetailActivity to the views of its inflated layout through ButterKnife. bind
 * looks up each required view by id, casts it to the field's declared type and stores it on the
 * activity. It also wires the three clickable views to the activity's onClick through debouncing
 * listeners. The views that carry listeners are kept on the returned InnerUnbinder, which later
 * detaches those listeners and nulls every bound field. bind must run before the activity touches
 * any bound field, and the returned unbinder may be used only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

/**
 * Generic over T so that a subclass of the activity can be bound by this same binder; the direct
 * field assignments below need the activity's fields to be non-private.
 */
public class MyTaskDetailActivity$$ViewBinder<T extends MyTaskDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // found, giving unbind a handle for clearing its listener.
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView throws, naming the quoted field, when the id is absent from the source. A
    // layout missing any of these views therefore fails at bind time rather than later with a null
    // field.
    target.space = finder.castView(finder.findRequiredView(source, R.id.space, "field 'space'"), R.id.space, "field 'space'");
    target.tv_topView = finder.castView(finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'"), R.id.tv_topView, "field 'tv_topView'");
    target.tv_list_title_mtda = finder.castView(finder.findRequiredView(source, R.id.tv_list_title_mtda, "field 'tv_list_title_mtda'"), R.id.tv_list_title_mtda, "field 'tv_list_title_mtda'");
    target.tv_listName_mtda = finder.castView(finder.findRequiredView(source, R.id.tv_listName_mtda, "field 'tv_listName_mtda'"), R.id.tv_listName_mtda, "field 'tv_listName_mtda'");
    target.tv_listState_mtda = finder.castView(finder.findRequiredView(source, R.id.tv_listState_mtda, "field 'tv_listState_mtda'"), R.id.tv_listState_mtda, "field 'tv_listState_mtda'");
    target.tv_msg1_mti = finder.castView(finder.findRequiredView(source, R.id.tv_msg1_mti, "field 'tv_msg1_mti'"), R.id.tv_msg1_mti, "field 'tv_msg1_mti'");
    target.tv_msg2_mti = finder.castView(finder.findRequiredView(source, R.id.tv_msg2_mti, "field 'tv_msg2_mti'"), R.id.tv_msg2_mti, "field 'tv_msg2_mti'");
    target.tv_msg3_mti = finder.castView(finder.findRequiredView(source, R.id.tv_msg3_mti, "field 'tv_msg3_mti'"), R.id.tv_msg3_mti, "field 'tv_msg3_mti'");
    target.tv_msg4_mti = finder.castView(finder.findRequiredView(source, R.id.tv_msg4_mti, "field 'tv_msg4_mti'"), R.id.tv_msg4_mti, "field 'tv_msg4_mti'");
    target.tv_msg5_mti = finder.castView(finder.findRequiredView(source, R.id.tv_msg5_mti, "field 'tv_msg5_mti'"), R.id.tv_msg5_mti, "field 'tv_msg5_mti'");
    target.tv_addGoodsListTitle_myda = finder.castView(finder.findRequiredView(source, R.id.tv_addGoodsListTitle_myda, "field 'tv_addGoodsListTitle_myda'"), R.id.tv_addGoodsListTitle_myda, "field 'tv_addGoodsListTitle_myda'");
    target.tv_htTitle_mtda = finder.castView(finder.findRequiredView(source, R.id.tv_htTitle_mtda, "field 'tv_htTitle_mtda'"), R.id.tv_htTitle_mtda, "field 'tv_htTitle_mtda'");
    target.lin_add_goodsList_myda = finder.castView(finder.findRequiredView(source, R.id.lin_add_goodsList_myda, "field 'lin_add_goodsList_myda'"), R.id.lin_add_goodsList_myda, "field 'lin_add_goodsList_myda'");
    target.lin_add_goodsBucketList_myda = finder.castView(finder.findRequiredView(source, R.id.lin_add_goodsBucketList_myda, "field 'lin_add_goodsBucketList_myda'"), R.id.lin_add_goodsBucketList_myda, "field 'lin_add_goodsBucketList_myda'");
    target.tv_postGoodsCount_mtda = finder.castView(finder.findRequiredView(source, R.id.tv_postGoodsCount_mtda, "field 'tv_postGoodsCount_mtda'"), R.id.tv_postGoodsCount_mtda, "field 'tv_postGoodsCount_mtda'");
    // Reused for the views that need a field, a click listener or both, since the same found
    // instance is assigned, remembered and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_comfirm_PostGoods_mtda, "field 'tv_comfirm_PostGoods_mtda' and method 'onClick'");
    target.tv_comfirm_PostGoods_mtda = finder.castView(view, R.id.tv_comfirm_PostGoods_mtda, "field 'tv_comfirm_PostGoods_mtda'");
    unbinder.comfirmPostGoodsView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bottomLine_mtda = finder.castView(finder.findRequiredView(source, R.id.tv_bottomLine_mtda, "field 'tv_bottomLine_mtda'"), R.id.tv_bottomLine_mtda, "field 'tv_bottomLine_mtda'");
    view = finder.findRequiredView(source, R.id.rel_toAddBucket_mtda, "field 'rel_toAddBucket_mtda' and method 'onClick'");
    target.rel_toAddBucket_mtda = finder.castView(view, R.id.rel_toAddBucket_mtda, "field 'rel_toAddBucket_mtda'");
    unbinder.relToAddBucketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_toShowPost_mtda = finder.castView(finder.findRequiredView(source, R.id.lin_toShowPost_mtda, "field 'lin_toShowPost_mtda'"), R.id.lin_toShowPost_mtda, "field 'lin_toShowPost_mtda'");
    // image_back has no field on the activity, only the click handler, so it is looked up solely
    // to attach the listener and is remembered only on the unbinder.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyTaskDetailActivity> implements Unbinder {
    /**
     * Set to null once unbind has run, which doubles as the already-cleared flag checked by
     * unbind().
     */
    private T target;

    /**
     * These three views are kept so their click listeners can be removed on unbind, because those
     * listener closures capture the target.
     */
    View comfirmPostGoodsView;

    View relToAddBucketView;

    View imageBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and removes the three click listeners, so the views stop referencing
     * the activity through the listener closures.
     */
    protected void unbind(final T target) {
      target.space = null;
      target.tv_topView = null;
      target.tv_list_title_mtda = null;
      target.tv_listName_mtda = null;
      target.tv_listState_mtda = null;
      target.tv_msg1_mti = null;
      target.tv_msg2_mti = null;
      target.tv_msg3_mti = null;
      target.tv_msg4_mti = null;
      target.tv_msg5_mti = null;
      target.tv_addGoodsListTitle_myda = null;
      target.tv_htTitle_mtda = null;
      target.lin_add_goodsList_myda = null;
      target.lin_add_goodsBucketList_myda = null;
      target.tv_postGoodsCount_mtda = null;
      comfirmPostGoodsView.setOnClickListener(null);
      target.tv_comfirm_PostGoods_mtda = null;
      target.tv_bottomLine_mtda = null;
      relToAddBucketView.setOnClickListener(null);
      target.rel_toAddBucket_mtda = null;
      target.lin_toShowPost_mtda = null;
      // image_back only loses its listener here because it was never assigned to an activity
      // field.
      imageBackView.setOnClickListener(null);
    }
  }
}
