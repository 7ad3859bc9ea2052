package com.zalvenix.barreled_water_sbs.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A screen-wide panel holding contentView, shown along the bottom of the window; a touch outside
 * or the back key closes it.
 */
public class PopupWindowHelper {
    private final PopupWindow popupWindow;

    public PopupWindowHelper(View contentView) {
        // Focusable, so the back key goes to the panel and closes it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Some platform versions dismiss on an outside touch only when a background is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the panel at the bottom of the window that anchor is in.
     */
    public void showFromBottom(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * As showFromBottom, with the screen behind dimmed until the panel closes.
     */
    public void showFromBottomHasYY(View anchor) {
        // anchor must sit in an Activity's views. With any other context this cast fails.
        final Activity activity = (Activity) anchor.getContext();
        setWindowAlpha(activity, 0.5f);
        // The listener stays set, so any later close of the panel also sets the alpha back to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        showFromBottom(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Alpha applies to the whole window. At 0.5 it is half see-through over what lies behind.
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
