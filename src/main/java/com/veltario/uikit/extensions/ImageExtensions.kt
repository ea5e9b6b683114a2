/*
 * Sets images, tints and click highlights on image views, and builds image views from drawable and
 * colour descriptions. Both factories resolve the drawable through the context, tint it only when
 * a tint is given, and size the view through its layout params.
 */
package com.veltario.uikit.extensions

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.image.notification.NotificationImageView

fun ImageView.setDrawable(drawableDesc: DrawableDesc) {
    setImageDrawable(drawableDesc.create(context))
}

fun ImageView.setTintColor(colorDesc: ColorDesc) {
    ImageViewCompat.setImageTintList(this, colorDesc.asColorStateList(context))
}

fun ImageView.applyClickable(clickable: Boolean, highlight: DrawableDesc) {
    isClickable = clickable
    // The highlight replaces any existing background, whether clickable is true or false.
    background = highlight.create(context)
}

/**
 * Height defaults to width, giving a square; the layout params are ConstraintLayout ones, which
 * only a ConstraintLayout parent reads in full.
 */
fun makeNotificationImageView(context: Context, drawableRes: Int, tint: ColorDesc?, width: Int, height: Int = width): ImageView = NotificationImageView(context).apply {
    val desc = DrawableDesc.Resource(drawableRes)
        .let { res ->
            val drawable = res.create(context)
            if (drawable != null && tint != null) {
                drawable.applyTint(tint, context)
            }

            drawable
        }

    layoutParams = ConstraintLayout.LayoutParams(width, height)
    setImageDrawable(desc)
}

/**
 * A square image of the given size in pixels; the tint applies only when given.
 */
fun makeImageView(context: Context, image: DrawableDesc, tint: ColorDesc?, size: Int): ImageView =
    AppCompatImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(size, size)
        setImageDrawable(image.create(context)?.also { drawable -> tint?.let { drawable.applyTint(it, context) } })
    }
