/*
 * Reads styled attributes from a TypedArray as pixel dimensions, drawables, color descriptions and
 * color state lists, resolving resource ids through the AppCompat and ResourcesCompat helpers.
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

fun TypedArray.getDimen(res: Int, defaultValue: Int): Int {
    return getDimensionPixelSize(res, defaultValue)
}

fun TypedArray.getDrawableCompat(context: Context, res: Int): Drawable? {
    // -1 marks an attribute that is unset or not a resource reference, and that case yields null.
    val resId = getResourceId(res, -1)
    return if (resId == -1) null else AppCompatResources.getDrawable(context, resId)
}

fun TypedArray.getDrawableDesc(context: Context, res: Int): DrawableDesc? {
    // The result is always wrapped, so an unset attribute gives a Raw holding null rather than
    // null itself.
    return DrawableDesc.Raw(getDrawableCompat(context, res))
}

fun TypedArray.getColorDesc(res: Int): ColorDesc? {
    val resId = getResourceId(res, -1)
    return if (resId == -1) null else ColorDesc.Raw(ResourcesCompat.getColor(resources, resId, null))
}

fun TypedArray.getColorStateListCompat(context: Context, res: Int): ColorStateList? {
    val resId = getResourceId(res, -1)
    return if (resId == -1) null else AppCompatResources.getColorStateList(context, resId)
}
