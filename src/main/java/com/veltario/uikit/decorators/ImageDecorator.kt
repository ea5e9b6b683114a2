/*
 * Contract for image views. An image can come from a resource id, from a DrawableDesc or from a
 * Glide request. Its tint can be replaced, and it can be made clickable with a highlight drawable.
 * setVisible is declared again here, so every image decorator must provide it.
 */
package com.veltario.uikit.decorators

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.glide.GlideRequest

interface ImageDecorator : ViewDecorator {

    fun setDrawable(@DrawableRes drawableRes: Int?, tintDesc: ColorDesc?)

    fun setDrawable(drawableDesc: DrawableDesc?, tintDesc: ColorDesc? = null)

    fun setImageByGlide(glideRequest: GlideRequest<Drawable>)

    fun setTint(tintDesc: ColorDesc?)

    fun setClickable(isClickable: Boolean, highlight: DrawableDesc)

    override fun setVisible(isVisible: Boolean)

}
