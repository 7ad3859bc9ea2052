package com.zalvenix.barreled_water_sbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from its launcher on Robolectric against the backend
 * stand-in serving stubs/backend/data, follows it from screen to screen as it moves on, prints each
 * screen's class and visible texts, and saves the last screen as target/start-screen.png. Given
 * -Daccount=... -Dpassword=..., it types them into the login screen and taps login, as a person
 * would; on the intro it pages to the end and taps its button. Not run by the test command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void run() throws IOException {
        // An empty account, the default, leaves the login screen untouched, so the run stops
        // there.
        String account = System.getProperty("account", "");
        String password = System.getProperty("password", "");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launcher);
        // Each pass handles one screen. The loop ends at the first screen that starts no other.
        while (true) {
            print(screen);
            View pager = screen.findViewById(R.id.viewPager);
            // Any screen with this pager is treated as the intro. It jumps to the last page before
            // tapping the button.
            if (pager instanceof ViewPager) {
                ((ViewPager) pager).setCurrentItem(((ViewPager) pager).getAdapter().getCount() - 1);
                click(screen, R.id.btn_startAPP);
            } else if (screen instanceof LoginActivity && !account.isEmpty()) {
                type(screen, R.id.et_username, account);
                type(screen, R.id.et_password, password);
                click(screen, R.id.btn_login);
            }
            // Only the most recently started intent is followed, and reading it consumes it.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = start(next);
        }
        savePng(screen, new File("target/start-screen.png"));
    }

    private void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        System.out.flush();
    }

    private void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Views that are clipped or scrolled off have no visible rect and are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void savePng(Activity screen, File file) throws IOException {
        View root = screen.getWindow().getDecorView();
        // 720x1280 px is the configured 360x640 dp at xhdpi (x2). Measuring and laying out at
        // exactly that size gives a full-screen picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
