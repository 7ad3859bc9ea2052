package com.zalvenix.barreled_water_sbs.utils.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A screen-wide popup holding a view: PopUp rises along the bottom of the window, PopDown drops
 * down under its anchor. A touch outside or the back key closes it. Made with a Builder:
 * new PopWindow.Builder(activity).setStyle(...).setView(view).show(anchor).
 */
public class PopWindow {
    public enum PopWindowStyle {
        PopUp, PopDown
    }

    private final PopupWindow popupWindow;

    private PopWindow(View view) {
        // Focusable (true), so the back key and outside touches reach the popup and close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is what lets outside touches dismiss a PopupWindow on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private PopWindowStyle style = PopWindowStyle.PopUp;
        private View view;

        /**
         * activity is the screen the popup is for; the popup takes its window from the anchor
         * given to show.
         */
        public Builder(Activity activity) {
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Shows the popup, under anchor (PopDown) or at the bottom of anchor's window (PopUp), and
         * returns it so that it can be dismissed.
         */
        public PopWindow show(View anchor) {
            // A new popup on each call; view must be set and must not already sit in another
            // parent.
            PopWindow popWindow = new PopWindow(view);
            if (style == PopWindowStyle.PopDown) {
                // Under the anchor, aligned to its left edge.
                popWindow.popupWindow.showAsDropDown(anchor);
            } else {
                // The anchor only supplies the window; the popup sits at that window's bottom.
                popWindow.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }
            return popWindow;
        }
    }
}
