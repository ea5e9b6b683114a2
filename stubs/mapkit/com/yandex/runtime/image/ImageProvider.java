// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

/** Supplies an icon image; the app draws its own. */
public abstract class ImageProvider {
    public abstract String getId();

    public abstract Bitmap getImage();
}
