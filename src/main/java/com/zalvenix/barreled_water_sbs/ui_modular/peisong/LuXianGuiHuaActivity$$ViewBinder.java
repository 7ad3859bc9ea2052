/*
 * Butter Knife binder for LuXianGuiHuaActivity: bind finds the space and map_view views, assigns
 * them to the activity's fields, and wires the img_back view to the activity's onClick. The
 * returned InnerUnbinder keeps the back view so that unbind can clear both fields and remove that
 * listener.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import android.view.View;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.zalvenix.barreled_water_sbs.R;

public class LuXianGuiHuaActivity$$ViewBinder<T extends LuXianGuiHuaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    unbinder.imgBackView = view;
    // Debounced, so rapid repeat taps on the back button are not all forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LuXianGuiHuaActivity> implements Unbinder {
    private T target;

    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.space = null;
      target.mMapView = null;

      // Removing the listener drops the anonymous class that holds the activity.
      imgBackView.setOnClickListener(null);
    }
  }
}
