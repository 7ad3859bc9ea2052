/*
 * Checks the staff promotion code screen opened from the main screen's personal tab. It checks the
 * code request and the name and role shown, then saving the code image under the storage
 * permission. Saving asks for permission, shows a prompt and writes nothing when permission is
 * denied. Once permission is granted, it fetches the image, writes it to the public Pictures
 * folder and sends a media scan broadcast.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.extension;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExtensionCodeTest extends AppTest {
    /**
     * The permission the save button asks for, also used as the grant and the denied result.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void showsPromotionCodeAndSavesItOnceStorageIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        // isClickNotification false opens the main screen normally.
        MainActivity main = start(new Intent(app, MainActivity.class).putExtra("isClickNotification", false));
        click(main, R.id.rb_human4);
        click(main, R.id.ll_extension);
        ExtensionCodeActivity code = follow(main);
        // The code is fetched for the logged-in user, 1001.
        assertEquals("1001", server.last("qrcode/staff-dist-qrcode").fields.get("user_id"));
        View shown = code.getWindow().getDecorView();
        // The surname cell shows the first character of the name.
        assertEquals("王", text(shown, R.id.tv_surname));
        assertEquals("王师傅", text(shown, R.id.tv_name));
        assertEquals("配送员", text(shown, R.id.tv_role));

        // Saved images go into the public Pictures folder as qrcode.jpg.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "qrcode.jpg");
        click(code, R.id.btn_save);
        assertArrayEquals(STORAGE, shadowOf(code).getLastRequestedPermission().requestedPermissions);
        // The denied result is handed back with request code 1.
        code.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无法获取SD卡读写权限", toast());
        assertFalse(saved.exists());

        // Once granted, the save writes a non-empty file and fetches the user's code image.
        shadowOf(app).grantPermissions(STORAGE);
        click(code, R.id.btn_save);
        assertEquals("图片已保存到相册", toast());
        assertTrue(saved.length() > 0);
        assertTrue(server.last("qrcode/staff-1001.png") != null);
        // The last broadcast is the media scan, which makes the saved picture appear in the
        // gallery.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }
}
