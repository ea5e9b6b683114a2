// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.runtime.image

import android.graphics.Bitmap

/** Supplies an icon image; the app draws its own. */
abstract class ImageProvider {
    abstract fun getId(): String

    abstract fun getImage(): Bitmap
}
