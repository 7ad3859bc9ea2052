/*
 * Connects CustomerDetailActivity to its layout through Butter Knife. bind looks up every
 * annotated view by id, assigns it to the matching activity field and sends clicks on the listed
 * views to the activity's single onClick. Each view that gets a click listener is also stored in
 * an InnerUnbinder, which bind returns. Calling unbind on it detaches those listeners and nulls
 * the activity's view fields. A second unbind call is rejected.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

/**
 * Butter Knife uses this binder for CustomerDetailActivity and any subclass of it, because of the
 * generic bound T.
 */
public class CustomerDetailActivity$$ViewBinder<T extends CustomerDetailActivity> implements ViewBinder<T> {
  /**
   * Runs once per binding, with source being the root that the Finder searches. It must finish
   * before the activity touches any bound field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as it is found, for unbind to
    // detach later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the id is absent from the layout. The description string
    // names the field in that error, so a layout that lacks any listed id stops binding at that
    // view.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    // castView casts the found view to the field's declared type and fails with the same
    // description if the types don't match.
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_title_cda, "field 'tv_title_cda'");
    target.tv_title_cda = finder.castView(view, R.id.tv_title_cda, "field 'tv_title_cda'");
    view = finder.findRequiredView(source, R.id.tv_name_cda, "field 'tv_name_cda'");
    target.tv_name_cda = finder.castView(view, R.id.tv_name_cda, "field 'tv_name_cda'");
    view = finder.findRequiredView(source, R.id.tv_phone_cda, "field 'tv_phone_cda'");
    target.tv_phone_cda = finder.castView(view, R.id.tv_phone_cda, "field 'tv_phone_cda'");
    view = finder.findRequiredView(source, R.id.tv_customerType_cda, "field 'tv_customerType_cda'");
    target.tv_customerType_cda = finder.castView(view, R.id.tv_customerType_cda, "field 'tv_customerType_cda'");
    view = finder.findRequiredView(source, R.id.tv_customerPayType_cda, "field 'tv_customerPayType_cda'");
    target.tv_customerPayType_cda = finder.castView(view, R.id.tv_customerPayType_cda, "field 'tv_customerPayType_cda'");
    view = finder.findRequiredView(source, R.id.tv_customerlevel_cda, "field 'tv_customerlevel_cda'");
    target.tv_customerlevel_cda = finder.castView(view, R.id.tv_customerlevel_cda, "field 'tv_customerlevel_cda'");
    // The description names both the field and onClick because this one view feeds a field and a
    // click handler.
    view = finder.findRequiredView(source, R.id.tv_yt_cda, "field 'tv_yt_cda' and method 'onClick'");
    target.tv_yt_cda = finder.castView(view, R.id.tv_yt_cda, "field 'tv_yt_cda'");
    // Kept on the unbinder because unbind nulls target.tv_yt_cda in the same pass and still needs
    // a reference to clear the listener.
    unbinder.ytView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending, so a rapid double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onClick, which tells the views apart by id. An
        // id with no case there does nothing.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qt_cda, "field 'tv_qt_cda' and method 'onClick'");
    target.tv_qt_cda = finder.castView(view, R.id.tv_qt_cda, "field 'tv_qt_cda'");
    unbinder.qtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dzp_cda, "field 'tv_dzp_cda' and method 'onClick'");
    target.tv_dzp_cda = finder.castView(view, R.id.tv_dzp_cda, "field 'tv_dzp_cda'");
    unbinder.dzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qk_cda, "field 'tv_qk_cda' and method 'onClick'");
    target.tv_qk_cda = finder.castView(view, R.id.tv_qk_cda, "field 'tv_qk_cda'");
    unbinder.qkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ct_cda, "field 'tv_ct_cda' and method 'onClick'");
    target.tv_ct_cda = finder.castView(view, R.id.tv_ct_cda, "field 'tv_ct_cda'");
    unbinder.ctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickName_cda, "field 'tv_nickName_cda'");
    target.tv_nickName_cda = finder.castView(view, R.id.tv_nickName_cda, "field 'tv_nickName_cda'");
    view = finder.findRequiredView(source, R.id.tv_customerNo_cda, "field 'tv_customerNo_cda'");
    target.tv_customerNo_cda = finder.castView(view, R.id.tv_customerNo_cda, "field 'tv_customerNo_cda'");
    view = finder.findRequiredView(source, R.id.tv_inCome_cda, "field 'tv_inCome_cda'");
    target.tv_inCome_cda = finder.castView(view, R.id.tv_inCome_cda, "field 'tv_inCome_cda'");
    view = finder.findRequiredView(source, R.id.tv_ownBranch_cda, "field 'tv_ownBranch_cda'");
    target.tv_ownBranch_cda = finder.castView(view, R.id.tv_ownBranch_cda, "field 'tv_ownBranch_cda'");
    view = finder.findRequiredView(source, R.id.tv_ywHumen_cda, "field 'tv_ywHumen_cda'");
    target.tv_ywHumen_cda = finder.castView(view, R.id.tv_ywHumen_cda, "field 'tv_ywHumen_cda'");
    view = finder.findRequiredView(source, R.id.tv_cleanBefor_cda, "field 'tv_cleanBefor_cda'");
    target.tv_cleanBefor_cda = finder.castView(view, R.id.tv_cleanBefor_cda, "field 'tv_cleanBefor_cda'");
    view = finder.findRequiredView(source, R.id.tv_wxBefor_cda, "field 'tv_wxBefor_cda'");
    target.tv_wxBefor_cda = finder.castView(view, R.id.tv_wxBefor_cda, "field 'tv_wxBefor_cda'");
    view = finder.findRequiredView(source, R.id.tv_fptt_cda, "field 'tv_fptt_cda'");
    target.tv_fptt_cda = finder.castView(view, R.id.tv_fptt_cda, "field 'tv_fptt_cda'");
    view = finder.findRequiredView(source, R.id.tv_nsrsbh_cda, "field 'tv_nsrsbh_cda'");
    target.tv_nsrsbh_cda = finder.castView(view, R.id.tv_nsrsbh_cda, "field 'tv_nsrsbh_cda'");
    view = finder.findRequiredView(source, R.id.tv_fpdz_cda, "field 'tv_fpdz_cda'");
    target.tv_fpdz_cda = finder.castView(view, R.id.tv_fpdz_cda, "field 'tv_fpdz_cda'");
    view = finder.findRequiredView(source, R.id.tv_khyh_cda, "field 'tv_khyh_cda'");
    target.tv_khyh_cda = finder.castView(view, R.id.tv_khyh_cda, "field 'tv_khyh_cda'");
    view = finder.findRequiredView(source, R.id.tv_yhzh_cda, "field 'tv_yhzh_cda'");
    target.tv_yhzh_cda = finder.castView(view, R.id.tv_yhzh_cda, "field 'tv_yhzh_cda'");
    view = finder.findRequiredView(source, R.id.tv_toShowMoreAddress_cda, "field 'tv_toShowMoreAddress_cda'");
    target.tv_toShowMoreAddress_cda = finder.castView(view, R.id.tv_toShowMoreAddress_cda, "field 'tv_toShowMoreAddress_cda'");
    view = finder.findRequiredView(source, R.id.img_EditOrDelete_cda, "field 'img_EditOrDelete_cda' and method 'onClick'");
    target.img_EditOrDelete_cda = finder.castView(view, R.id.img_EditOrDelete_cda, "field 'img_EditOrDelete_cda'");
    unbinder.imgEditOrDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only. The activity fills this container with address rows itself.
    view = finder.findRequiredView(source, R.id.lin_addAddressList_cda, "field 'lin_addAddressList_cda'");
    target.lin_addAddressList_cda = finder.castView(view, R.id.lin_addAddressList_cda, "field 'lin_addAddressList_cda'");
    // This view has a click binding but no activity field, so the unbinder's reference is the only
    // one kept for it.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_call_cda, "method 'onClick'");
    unbinder.imgCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toCreateAddress_cda, "method 'onClick'");
    unbinder.toCreateAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toPlaceOrder_cda, "method 'onClick'");
    unbinder.toPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toEdit_cda, "method 'onClick'");
    unbinder.toEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ytMsg_cda, "method 'onClick'");
    unbinder.ytMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qtMsg_cda, "method 'onClick'");
    unbinder.qtMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dzpMsg_cda, "method 'onClick'");
    unbinder.dzpMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qkMsg_cda, "method 'onClick'");
    unbinder.qkMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ctMsg_cda, "method 'onClick'");
    unbinder.ctMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller holds this unbinder. Dropping it without calling unbind leaves the listeners
    // attached.
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and every view that got a click listener, so unbinding can undo exactly what
   * bind set up.
   */
  protected static class InnerUnbinder<T extends CustomerDetailActivity> implements Unbinder {
    /**
     * Set to null after the first unbind and used as the already-unbound marker.
     */
    private T target;

    /**
     * Views that are both an activity field and a click source; the five views starting here are
     * the figure views of the detail screen.
     */
    View ytView;

    View qtView;

    View dzpView;

    View qkView;

    View ctView;

    View imgEditOrDeleteView;

    /**
     * Views that exist here only for click handling, with no matching activity field.
     */
    View imageBackView;

    View imgCallView;

    View toCreateAddressView;

    View toPlaceOrderView;

    View toEditView;

    View ytMsgView;

    View qtMsgView;

    View dzpMsgView;

    View qkMsgView;

    View ctMsgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard and the nulling of target always wrap any override of the protected
     * unbind.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing listeners twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) has finished, so a subclass override still receives the
      // live target.
      target = null;
    }

    /**
     * Nulls every bound field and removes every click listener that bind set, so the views no
     * longer refer back to the activity.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_title_cda = null;
      target.tv_name_cda = null;
      target.tv_phone_cda = null;
      target.tv_customerType_cda = null;
      target.tv_customerPayType_cda = null;
      target.tv_customerlevel_cda = null;
      // Goes through the stored view rather than target.tv_yt_cda, which is nulled on the next
      // line.
      this.ytView.setOnClickListener(null);
      target.tv_yt_cda = null;
      this.qtView.setOnClickListener(null);
      target.tv_qt_cda = null;
      this.dzpView.setOnClickListener(null);
      target.tv_dzp_cda = null;
      this.qkView.setOnClickListener(null);
      target.tv_qk_cda = null;
      this.ctView.setOnClickListener(null);
      target.tv_ct_cda = null;
      target.tv_nickName_cda = null;
      target.tv_customerNo_cda = null;
      target.tv_inCome_cda = null;
      target.tv_ownBranch_cda = null;
      target.tv_ywHumen_cda = null;
      target.tv_cleanBefor_cda = null;
      target.tv_wxBefor_cda = null;
      target.tv_fptt_cda = null;
      target.tv_nsrsbh_cda = null;
      target.tv_fpdz_cda = null;
      target.tv_khyh_cda = null;
      target.tv_yhzh_cda = null;
      target.tv_toShowMoreAddress_cda = null;
      this.imgEditOrDeleteView.setOnClickListener(null);
      target.img_EditOrDelete_cda = null;
      target.lin_addAddressList_cda = null;
      // These last views have no activity field, so removing their listeners is the only clean-up
      // they need.
      this.imageBackView.setOnClickListener(null);
      this.imgCallView.setOnClickListener(null);
      this.toCreateAddressView.setOnClickListener(null);
      this.toPlaceOrderView.setOnClickListener(null);
      this.toEditView.setOnClickListener(null);
      this.ytMsgView.setOnClickListener(null);
      this.qtMsgView.setOnClickListener(null);
      this.dzpMsgView.setOnClickListener(null);
      this.qkMsgView.setOnClickListener(null);
      this.ctMsgView.setOnClickListener(null);
    }
  }
}
