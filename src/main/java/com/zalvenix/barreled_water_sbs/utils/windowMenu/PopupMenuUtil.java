/*
 * Shows the menu from one shared instance that keeps the popup currently open. _show inflates the
 * layout into a focusable full-screen popup at the bottom of the anchor's window. Tapping the
 * background or either entry dismisses it through _rlClickAction, and each entry then checks its
 * saved permission before starting its screen. The dismiss listener clears the field, so
 * _isShowing and _rlClickAction see no popup once it has closed.
 */
package com.zalvenix.barreled_water_sbs.utils.windowMenu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.SearchNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

/**
 * The main screen's "+" menu: a full-screen popup over a dimmed background with the new order and
 * new customer entries, each allowed by the account's permission saved from the main data.
 */
public class PopupMenuUtil {
    private static final PopupMenuUtil INSTANCE = new PopupMenuUtil();
    private PopupWindow popupWindow;

    private PopupMenuUtil() {
    }

    public static PopupMenuUtil getInstance() {
        return INSTANCE;
    }

    public void _show(Activity activity, View anchor) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_menu_util, null);
        // Focusable with a background drawable lets the back key close the popup; the translucent
        // black fills the whole screen to dim what is behind.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        view.findViewById(R.id.rl_popupMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _rlClickAction();
            }
        });
        view.findViewById(R.id.tv_createOrder_pmu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the permission check, so it is gone whether the screen
                // opens or the refusal toast shows.
                _rlClickAction();
                open(activity, "CAN_CREATE_ORDER", SearchNewOrderCustomerActivity.class, "该账号没有新建订单的权限");
            }
        });
        view.findViewById(R.id.tv_createCustomer_pmu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _rlClickAction();
                open(activity, "CAN_CREATE_CUSTOMER", CustomerCreateActivity.class, "该账号没有新建客户的权限");
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only the exact saved value "1" grants the entry, as on the main menu.
     */
    private void open(Activity activity, String permissionKey, Class<?> screen, String refusal) {
        // An unsaved key reads as the empty default and is refused.
        if ("1".equals(SPUtils.get(activity, permissionKey, ""))) {
            activity.startActivity(new Intent(activity, screen));
        } else {
            ToastUtils.showShort(refusal);
        }
    }

    public boolean _isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Closes the menu, as a tap on its background does.
     */
    public void _rlClickAction() {
        // Null when no menu was shown or it is already dismissed, so a second call does nothing.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
