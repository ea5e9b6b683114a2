package com.core.stuffs.resources

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

sealed class DrawableDesc {

    abstract fun create(context: Context): Drawable?

    data class Raw(private val drawable: Drawable?) : DrawableDesc() {

        // Every call returns the same stored instance, so changes made by one caller show up for
        // all others.
        override fun create(context: Context): Drawable? = drawable
    }

    data class ColorResource(private val color: ColorDesc) : DrawableDesc() {

        /**
         * Resolves the color on each call and returns a new drawable every time.
         */
        override fun create(context: Context): Drawable? = ColorDrawable(color.create(context))
    }

    data class Resource(@DrawableRes private val drawableRes: Int?) : DrawableDesc() {

        /**
         * A null id gives a null drawable without a resource lookup.
         */
        override fun create(context: Context) = drawableRes?.let { AppCompatResources.getDrawable(context, it) }
    }

    companion object {
        val bgContainer: ColorResource
            get() = ColorResource(ColorDesc.bgContainer)
    }
}
