package com.zalvenix.barreled_water_sbs.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * The image at url, as the image loader has it (the screen has already shown it, so it comes
     * from the loader's cache); null when it cannot be had.
     */
    public static Bitmap getBitmap(String url) {
        // Blocks until the image is loaded. Call it off the main thread when the image may not be
        // cached.
        return ImageLoader.getInstance().loadImageSync(url);
    }

    /**
     * Saves bmp as picName.jpg in the public Pictures folder, tells the media scanner so the
     * gallery shows it, and toasts the outcome.
     */
    public static void saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        if (bmp == null) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        // Writing here needs storage permission. Without it, opening the stream throws, and the
        // failure toast shows.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, picName + ".jpg");
        try {
            // The mkdirs result is not checked. A folder that cannot be made shows up as the open
            // below failing.
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100. An existing picName.jpg is overwritten, since the stream truncates
                // it.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("图片保存失败");
            return;
        }
        // Sent only after the stream is closed, so the scanner reads the whole image.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils.showShort("图片已保存到相册");
    }
}
