/*
 * A marker with only the center point and bitmap that InteractiveGp declares.
 */
package com.veltario.uikit.interactivegp.provider

import android.graphics.Bitmap
import com.core.stuffs.data.Point

data class SelectedMarker(
    override val centerPoint: Point? = null,
    override val bitmap: Bitmap? = null
): InteractiveGp()
