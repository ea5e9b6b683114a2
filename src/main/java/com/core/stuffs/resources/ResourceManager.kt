/*
 * Wraps one Context so callers can fetch strings, plurals, dimensions and bitmaps by resource id
 * without holding a Context themselves. Every method forwards to that context or its Resources.
 */
package com.core.stuffs.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class ResourceManager(private val context: Context) {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    /**
     * Returns pixels scaled for the display without rounding; for example, 16dp at density 2.0
     * gives 32.0.
     */
    fun getDimen(@DimenRes id: Int): Float = context.resources.getDimension(id)

    /**
     * BitmapFactory returns null when the resource cannot be decoded as a bitmap image.
     */
    fun getBitmapFromResource(@DrawableRes id: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, id)
}
