/*
 * Connects a MessageCenterActivity to its layout: bind looks up the content view, the title, the
 * clear-all TextView and the message list by id and stores them in the activity's fields. It sends
 * taps on both the clear-all text and the back area to the activity's single onClick. The
 * InnerUnbinder keeps both clickable views so that unbind can detach their listeners after nulling
 * the fields, and it may be called only once.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zalvenix.barreled_water_sbs.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tv_title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    View view;
    // One lookup serves both the field and the click handler; the description names both uses, so
    // an error for a missing id reports each of them.
    view = finder.findRequiredView(source, R.id.tv_removeAllMessage, "field 'tv_removeAllMessage' and method 'onClick'");
    target.tv_removeAllMessage = finder.castView(view, R.id.tv_removeAllMessage, "field 'tv_removeAllMessage'");
    unbinder.tvRemoveAllMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Both listeners pass the tapped view along, and onClick tells them apart by view id.
        target.onClick(view);
      }
    });
    target.swipeRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recy_showMessageList_message, "field 'swipeRecyclerView'"), R.id.recy_showMessageList_message, "field 'swipeRecyclerView'");
    view = finder.findRequiredView(source, R.id.lin_back, "method 'onClick'");
    unbinder.linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MessageCenterActivity> implements Unbinder {
    private T target;

    View tvRemoveAllMessageView;
    View linBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind turns any repeat call into this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.content = null;
      target.tv_title_name = null;
      target.tv_removeAllMessage = null;
      target.swipeRecyclerView = null;

      tvRemoveAllMessageView.setOnClickListener(null);
      linBackView.setOnClickListener(null);
    }
  }
}
