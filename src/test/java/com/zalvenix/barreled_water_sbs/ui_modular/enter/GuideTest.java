/*
 * Checks the first-start intro: the launcher leads to a 4-page pager, and the start button shows
 * only on the last page. Tapping the button opens login and closes the intro. A second launch in
 * the same test skips the intro and goes straight to login.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GuideTest extends AppTest {

    @Test
    public void firstStartShowsIntroOnceWithStartButtonOnLastPage() {
        Activity guide = follow(start(SpashActivity.class));
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        View go = guide.findViewById(R.id.btn_startAPP);
        // Pages run 0 to 3, so index 3 is the last and the only one that shows the start button;
        // moving back to 2 hides it again.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, go.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, go.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.GONE, go.getVisibility());
        pager.setCurrentItem(3);
        click(guide, R.id.btn_startAPP);
        assertTrue(follow(guide) instanceof LoginActivity);
        assertTrue(guide.isFinishing());

        // the next start goes straight to the login screen
        assertTrue(follow(start(SpashActivity.class)) instanceof LoginActivity);
    }
}
