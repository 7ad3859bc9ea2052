package com.zalvenix.barreled_water_sbs.ui_modular.main.fragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;

/** Opens screens the way a user does: a tap on the home tab's menu item (from MAIN_DATA's menu_list). */
public abstract class HomeMenuTest extends AppTest {

    /** Starts the main screen, taps the menu item with that name and starts the screen it asks for. */
    protected <T extends Activity> T menu(String name) {
        MainActivity main = start(MainActivity.class);
        ViewGroup sections = main.findViewById(R.id.lin_addMainDetail_main);
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView items = sections.getChildAt(i).findViewById(R.id.recy_main_items_child);
            for (int j = 0; j < items.getChildCount(); j++) {
                if (name.equals(text(items.getChildAt(j), R.id.img_showModuleName_main_fragment))) {
                    items.getChildAt(j).performClick();
                    return follow(main);
                }
            }
        }
        throw new AssertionError("no menu item " + name);
    }
}
