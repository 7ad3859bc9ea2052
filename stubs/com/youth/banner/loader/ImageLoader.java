// Replacement for the Banner library's image loader type: Banner hands each of its images (a path or URL as
// given to setImages) and the ImageView to show it in to displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
