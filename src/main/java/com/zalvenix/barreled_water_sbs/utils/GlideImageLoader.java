package com.zalvenix.barreled_water_sbs.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner image (a URL or path) into its ImageView with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle, so pending loads stop
        // with the banner's screen.
        Glide.with(context).load(path).into(imageView);
    }
}
