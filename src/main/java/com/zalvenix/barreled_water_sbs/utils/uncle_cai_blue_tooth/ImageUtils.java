package com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns an image (the QR code on the receipt) into printer bytes.
 */
public class ImageUtils {
    /**
     * Width in dots the image is printed at; it fits the 384 dots of a 58 mm printer.
     */
    private static final int PRINT_WIDTH = 240;

    /**
     * Scales bitmap to PRINT_WIDTH, keeping its aspect ratio.
     */
    public static Bitmap compressPic(Bitmap bitmap) {
        // Integer division rounds down: a 300x450 bitmap becomes 240x360, a 500x333 one 240x159.
        return Bitmap.createScaledBitmap(bitmap, PRINT_WIDTH, bitmap.getHeight() * PRINT_WIDTH / bitmap.getWidth(), true);
    }

    /**
     * ESC/POS bytes that print bitmap centred, in bands 24 dots high (ESC * 33, 24-dot double
     * density), each column a 3-byte group with its top dot in the high bit. Dark pixels print,
     * light and transparent ones do not. The line spacing is set to one band while printing, so
     * the bands join up, and restored afterwards.
     */
    public static byte[] draw2PxPoint(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rounds up: a height of 240 gives 10 bands, 250 gives 11, the last padded with blank
        // dots.
        int bands = (height + 23) / 24;
        // 6 header bytes, then per band 5 command bytes, 3 per column and a line feed, then 2
        // trailer bytes; 240x240 needs 6 + 10 x 726 + 2 = 7268.
        byte[] data = new byte[6 + bands * (6 + 3 * width) + 2];
        int k = 0;
        // ESC a 1, ESC 3 24
        data[k++] = 0x1B;
        data[k++] = 0x61;
        data[k++] = 1;
        data[k++] = 0x1B;
        data[k++] = 0x33;
        data[k++] = 24;
        for (int top = 0; top < height; top += 24) {
            // ESC * 33 nL nH: a band of width columns
            data[k++] = 0x1B;
            data[k++] = 0x2A;
            data[k++] = 33;
            // Width as low and high byte: 240 is nL 240, nH 0.
            data[k++] = (byte) (width % 256);
            data[k++] = (byte) (width / 256);
            for (int x = 0; x < width; x++) {
                for (int part = 0; part < 3; part++) {
                    int value = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int y = top + part * 8 + bit;
                        value <<= 1;
                        if (y < height && isDark(bitmap.getPixel(x, y))) {
                            value |= 1;
                        }
                    }
                    data[k++] = (byte) value;
                }
            }
            data[k++] = 0x0A;
        }
        // ESC 2: default line spacing
        data[k++] = 0x1B;
        data[k] = 0x32;
        return data;
    }

    private static boolean isDark(int pixel) {
        // Luma weights 0.299, 0.587 and 0.114: pure red gives 76 and prints, pure yellow gives 225
        // and does not.
        int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return Color.alpha(pixel) >= 128 && grey < 128;
    }
}
