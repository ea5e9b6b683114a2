/*
 * Describes a drawable by its source (an existing Drawable, a ColorDesc, a drawable resource id or
 * a theme attribute) and builds it with create once a Context is supplied. Every variant may
 * return null except ColorResource. The companion offers presets built on ColorDesc palette
 * entries and on platform selectable-background attributes.
 */
package com.core.stuffs.resources

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

sealed class DrawableDesc {

    abstract fun create(context: Context): Drawable?

    data class Raw(private val drawable: Drawable?) : DrawableDesc() {

        // Hands back the held instance on every call, so every caller shares that one Drawable and
        // its state.
        override fun create(context: Context): Drawable? = drawable
    }

    data class ColorResource(private val color: ColorDesc) : DrawableDesc() {

        /**
         * Builds a new ColorDrawable on each call from the colour resolved through the same
         * context.
         */
        override fun create(context: Context): Drawable? = ColorDrawable(color.create(context))
    }

    data class Resource(@DrawableRes private val drawableRes: Int?) : DrawableDesc() {

        /**
         * A null id returns null without any lookup.
         */
        override fun create(context: Context) = drawableRes?.let { AppCompatResources.getDrawable(context, it) }
    }

    /**
     * The drawable a theme attribute points to, e.g. android.R.attr.selectableItemBackground.
     */
    data class Attribute(@AttrRes private val attr: Int) : DrawableDesc() {

        override fun create(context: Context): Drawable? {
            val value = TypedValue()
            context.theme.resolveAttribute(attr, value, true)
            // resourceId stays 0 when the theme does not define the attribute or it resolves to a
            // plain value; null is returned then instead of calling getDrawable.
            return if (value.resourceId != 0) AppCompatResources.getDrawable(context, value.resourceId) else null
        }
    }

    /**
     * Each preset is built anew on every access.
     */
    companion object {
        val bgContainer: ColorResource
            get() = ColorResource(ColorDesc.bgContainer)

        val iconNormal: ColorResource
            get() = ColorResource(ColorDesc.iconNormal)

        val selectableBackgroundBorderless: Attribute
            get() = Attribute(android.R.attr.selectableItemBackgroundBorderless)

        val selectableBackground: Attribute
            get() = Attribute(android.R.attr.selectableItemBackground)

        val bgCanvas: ColorResource
            get() = ColorResource(ColorDesc.bgCanvas)
    }
}
