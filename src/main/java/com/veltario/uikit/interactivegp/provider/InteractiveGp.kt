package com.veltario.uikit.interactivegp.provider

import android.graphics.Bitmap
import com.core.stuffs.data.Point

/**
 * Something drawn on the general plan: its bitmap centred on centerPoint.
 */
abstract class InteractiveGp {
    abstract val centerPoint: Point?
    abstract val bitmap: Bitmap?
}
