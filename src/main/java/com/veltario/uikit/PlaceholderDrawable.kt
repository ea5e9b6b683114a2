/*
 * Draws a shape filled with an optional color and places an optionally tinted icon on top of it.
 * The icon is created once. On every draw, its bounds are recomputed from the current bounds, as
 * either a fixed pixel square or the middle half of each side.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.extensions.applyTint

internal class PlaceholderDrawable(
    context: Context,
    shape: Shape,
    drawableDesc: DrawableDesc,
    tintDesc: ColorDesc?,
    colorDesc: ColorDesc?,
    sizeRes: Int?
) : ShapeDrawable(shape) {

    private val size = sizeRes?.let(context.resources::getDimensionPixelSize)

    private val drawable = drawableDesc.create(context)?.apply {
        tintDesc?.let {
            applyTint(it, context)
        }
    }

    init {
        colorDesc?.let {
            paint.color = it.create(context)
        }
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawable?.let { d ->
            val rect = Rect()
            if (size != null) {
                // With a bounds width of 100 and a size of 40, left is 30 and right is 70. A size
                // larger than the bounds spills over evenly on both sides.
                rect.left = (bounds.width() - size) / 2
                rect.top = (bounds.height() - size) / 2
                rect.right = rect.left + size
                rect.bottom = rect.top + size
            } else {
                rect.left = bounds.width() / 4
                rect.top = bounds.height() / 4
                rect.right = bounds.width() - rect.left
                rect.bottom = bounds.height() - rect.top
            }
            // The offsets above start from zero, so this shifts them to where the bounds actually
            // sit.
            rect.offset(bounds.left, bounds.top)
            d.bounds = rect
            d.draw(canvas)
        }
    }

    /**
     * Returning -1 reports no intrinsic size, so the drawable takes whatever bounds it is given.
     */
    override fun getIntrinsicHeight(): Int = -1

    override fun getIntrinsicWidth(): Int = -1
}
