/*
 * Reads styled attributes into drawables, colors, color state lists and their Desc wrappers. A
 * resource id of -1 means the attribute holds no resource reference, and the readers then return
 * null.
 */
package com.core.stuffs.compat

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc

/**
 * Returns the attribute as whole pixels, or defaultValue when the attribute is absent.
 */
fun TypedArray.getDimen(index: Int, defaultValue: Int): Int = getDimensionPixelSize(index, defaultValue)

fun TypedArray.getDrawableCompat(context: Context, index: Int): Drawable? {
    // -1 is the fallback when the attribute is absent or not a reference.
    val resId = this.getResourceId(index, -1)
    return if (resId != -1) {
        AppCompatResources.getDrawable(context, resId)
    } else {
        null
    }
}

fun TypedArray.getDrawableDesc(context: Context, index: Int): DrawableDesc {
    // Never returns null; a missing drawable is wrapped as Raw(null).
    return DrawableDesc.Raw(getDrawableCompat(context, index))
}

fun TypedArray.getColorDesc(index: Int): ColorDesc? {
    return this.getResourceId(index, -1).let {
        if (it != -1) {
            // The color is resolved without a theme, since the theme argument is null.
            ColorDesc.Raw(ResourcesCompat.getColor(this.resources, it, null))
        } else {
            null
        }
    }
}

fun TypedArray.getColorStateListCompat(context: Context, index: Int): ColorStateList? {
    val resId = this.getResourceId(index, -1)
    return if (resId != -1) {
        AppCompatResources.getColorStateList(context, resId)
    } else {
        null
    }
}
