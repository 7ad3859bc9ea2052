package com.zalvenix.barreled_water_sbs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in: screens are started as the app starts them, and
 * settle() lets every request the app makes come back and be handled on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStandIn server;
    /**
     * Controllers in start order, so stopAll can tear them down newest first.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() {
        // blankj utilcode learns the app from its manifest provider on a device; here each test has a new app
        Utils.init(RuntimeEnvironment.getApplication());
        server = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.ZHENG_SHI_URL));
    }

    @After
    public void stopAll() {
        // Newest first, as a back stack unwinds.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        // Lets requests made during teardown finish before the server goes away.
        settle();
        server.stop();
    }

    /** Starts a screen from the intent (as the app or the launcher would) and lets it load. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component; an implicit intent has no component and fails
            // here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the screen through create, start and resume to visible before its
            // requests are settled.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the screen that the given one asked for last. */
    protected <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        return start(next);
    }

    /** Starts the main screen, taps its home menu item of that name and starts the screen that item opens. */
    protected <T extends Activity> T menu(String name) {
        MainActivity main = start(MainActivity.class);
        clickText(main.getWindow().getDecorView(), name);
        return follow(main);
    }

    /** Runs the main thread until no request is in flight and nothing is left to handle. */
    protected void settle() {
        // Polls every 20 ms for up to 10 s. Both checks are needed in one pass because a finished
        // request posts its callback to the main looper, and handling it may send another request.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // Runs every task queued on the main thread so far.
            shadowOf(Looper.getMainLooper()).idle();
            if (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails instead of hanging when requests never stop.
        throw new AssertionError("the app kept requesting for 10 s");
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps the positive button of the alert dialog shown last. */
    protected void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    /** The view of the screen's fragment of this type (e.g. a tab page of the main screen). */
    protected View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getClass().getSimpleName());
    }

    /** Taps the view showing exactly this text, or the nearest tappable row or button holding it. */
    protected void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        // Text views are usually not clickable themselves, so the tap goes to the nearest
        // clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The view showing exactly this text, or null. */
    protected View find(View view, String text) {
        // Depth-first search in child order, where the first match wins. The whole text must
        // match, and hidden views are searched too.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the popup shown last. */
    protected View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The row at position of the screen's list. */
    protected View row(Activity screen, int list, int position) {
        // The position counts rows currently laid out, not adapter positions.
        return ((RecyclerView) screen.findViewById(list)).getChildAt(position);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String shown(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
