/*
 * Checks the "+" menu on the main screen: which screen each entry starts, that a tap beside the
 * entries or Back only closes the menu, and that entries are refused with a toast when the home
 * data withholds permission. plusMenu opens the menu, taps a view inside the PopupWindow
 * Robolectric last showed, and returns the class name of the next started activity, or null.
 */
package com.zalvenix.barreled_water_sbs.utils.windowMenu;

import android.content.Intent;
import android.widget.PopupWindow;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.SearchNewOrderCustomerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PopupMenuUtilTest extends AppTest {
    /**
     * Set by each test before plusMenu, which clicks on it.
     */
    private MainActivity main;

    /** Taps "+" on the main screen and then the menu's entry; returns the screen it asked for (or null). */
    private String plusMenu(int entry) {
        click(main, R.id.rel_toCreateOrder_main_activity);
        // The singleton confirms the menu opened before the entry is looked up in the popup's
        // content.
        assertTrue(PopupMenuUtil.getInstance()._isShowing());
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(entry).performClick();
        settle();
        // Every tap closes the menu, whether or not it starts a screen.
        assertFalse(menu.isShowing());
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // what this tap started.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void plusMenuOpensNewOrderAndNewCustomer() {
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(SearchNewOrderCustomerActivity.class.getName(), plusMenu(R.id.tv_createOrder_pmu));
        assertEquals(CustomerCreateActivity.class.getName(), plusMenu(R.id.tv_createCustomer_pmu));
        // a tap beside the entries, or Back, only closes the menu
        assertNull(plusMenu(R.id.rl_popupMenu));
        // Back is pressed with the menu open; it closes the menu without finishing the main
        // screen.
        click(main, R.id.rel_toCreateOrder_main_activity);
        main.onBackPressed();
        assertFalse(PopupMenuUtil.getInstance()._isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void entriesNeedTheAccountsPermissions() {
        // the home data decides the permissions (a reply that leaves the rest out)
        server.reply("app/index", "{\"code\":\"0\",\"data\":{\"branch\":{\"id\":12},\"app_create_order\":\"0\",\"app_create_customer\":\"2\"}}");
        // The reply is set before start so that the main screen's home request gets it. Here
        // app_create_order "0" and app_create_customer "2" both lead to the no-permission toasts,
        // while the first test's data lets both entries open their screens.
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertNull(plusMenu(R.id.tv_createOrder_pmu));
        assertEquals("该账号没有新建订单的权限", toast());
        assertNull(plusMenu(R.id.tv_createCustomer_pmu));
        assertEquals("该账号没有新建客户的权限", toast());
    }
}
