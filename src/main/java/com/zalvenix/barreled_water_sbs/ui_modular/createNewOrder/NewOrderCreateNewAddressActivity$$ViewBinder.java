/*
 * Wires the address-editing screen's views into the target activity's fields and sends clicks on
 * four of them to the activity's single onClick method. bind looks up each view by id in the
 * source, casts it to the field's type and stores it. Views that get a click listener are also
 * kept in the returned unbinder so the listeners can be removed later. The unbinder works once; a
 * second unbind throws.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zalvenix.barreled_water_sbs.R;

public class NewOrderCreateNewAddressActivity$$ViewBinder<T extends NewOrderCreateNewAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so every id used here must exist in that layout.
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.tv_topView, "field 'tv_topView'");
    target.tv_topView = finder.castView(view, R.id.tv_topView, "field 'tv_topView'");
    view = finder.findRequiredView(source, R.id.tv_saveOrCreate_nocac, "field 'tv_saveOrCreate_nocac' and method 'onClick'");
    target.tv_saveOrCreate_nocac = finder.castView(view, R.id.tv_saveOrCreate_nocac, "field 'tv_saveOrCreate_nocac'");
    // The unbinder keeps its own reference to the view so unbind can detach the listener
    // regardless of what the activity's field holds by then.
    unbinder.tvSaveOrCreateNocac = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on save reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_name_nocnala, "field 'ed_name_nocnala'");
    target.ed_name_nocnala = finder.castView(view, R.id.ed_name_nocnala, "field 'ed_name_nocnala'");
    view = finder.findRequiredView(source, R.id.ed_phone_nocnala, "field 'ed_phone_nocnala'");
    target.ed_phone_nocnala = finder.castView(view, R.id.ed_phone_nocnala, "field 'ed_phone_nocnala'");
    view = finder.findRequiredView(source, R.id.tv_chooseADDR_nocnala, "field 'tv_chooseADDR_nocnala'");
    target.tv_chooseADDR_nocnala = finder.castView(view, R.id.tv_chooseADDR_nocnala, "field 'tv_chooseADDR_nocnala'");
    view = finder.findRequiredView(source, R.id.ed_addr2_nocnala, "field 'ed_addr2_nocnala'");
    target.ed_addr2_nocnala = finder.castView(view, R.id.ed_addr2_nocnala, "field 'ed_addr2_nocnala'");
    view = finder.findRequiredView(source, R.id.sw_isMain, "field 'sw_isMain'");
    target.sw_isMain = finder.castView(view, R.id.sw_isMain, "field 'sw_isMain'");
    view = finder.findRequiredView(source, R.id.tv_delete_new_address_nocala, "field 'tv_delete_new_address_nocala' and method 'onClick'");
    target.tv_delete_new_address_nocala = finder.castView(view, R.id.tv_delete_new_address_nocala, "field 'tv_delete_new_address_nocala'");
    unbinder.tvDeleteNewAddressNocala = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // image_back has no field in the activity, only a click method, so the unbinder's reference is
    // the only one kept and is needed to clear the listener.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    unbinder.imageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as image_back: bound only for its click, so the unbinder alone holds the view.
    view = finder.findRequiredView(source, R.id.img_tochooseAddr, "method 'onClick'");
    unbinder.imgTochooseAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate overridable step so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four click-bound views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends NewOrderCreateNewAddressActivity> implements Unbinder {
    private T target;

    View tvSaveOrCreateNocac;

    View tvDeleteNewAddressNocala;

    View imageBack;

    View imgTochooseAddr;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call lands here and throws
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind set and detaches all four click listeners, so the activity no longer
     * holds the views and the views no longer call into the activity.
     */
    protected void unbind(T target) {
      target.space = null;
      target.tv_topView = null;
      tvSaveOrCreateNocac.setOnClickListener(null);
      target.tv_saveOrCreate_nocac = null;
      target.ed_name_nocnala = null;
      target.ed_phone_nocnala = null;
      target.tv_chooseADDR_nocnala = null;
      target.ed_addr2_nocnala = null;
      target.sw_isMain = null;
      tvDeleteNewAddressNocala.setOnClickListener(null);
      target.tv_delete_new_address_nocala = null;
      imageBack.setOnClickListener(null);
      imgTochooseAddr.setOnClickListener(null);
    }
  }
}
