package com.zalvenix.barreled_water_sbs;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM that Robolectric runs on has no Android native libraries, and Robolectric leaves
 * ApplicationInfo.nativeLibraryDir null, where SoLoader.init (run by Fresco.initialize in MyApp)
 * throws. Nothing in the app loads a native library, so init does nothing here.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    /**
     * Only init(Context, int) is replaced; the signature must match the call made during app
     * start.
     */
    @Implementation
    public static void init(Context context, int flags) {
    }
}
