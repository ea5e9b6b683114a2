/*
 * Draws a filled shape with a text string centred inside its bounds; the avatar factory uses an
 * oval with bold text. The init block sets the shape's fill colour and builds the TextPaint once,
 * and draw lays the text out again at the current bounds width on every call. This lets the
 * drawable adapt to whatever size its host gives it.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.annotation.DimenRes

import com.core.stuffs.resources.ColorDesc

class CenterTextDrawable(
    private val text: String, drawableColorDesc: ColorDesc?, textColorDesc: ColorDesc?,
    context: Context, drawableShape: Shape,
    @DimenRes textSizeRes: Int, isBold: Boolean
) : ShapeDrawable(drawableShape) {
    private val textPaint: TextPaint

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val width = bounds.width()
        val height = bounds.height()
        // Rebuilt on every draw because the width follows bounds; centre alignment does the
        // horizontal centring, and long text wraps onto extra lines.
        val textLayout = StaticLayout(
            text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false
        )
        val saveCount = canvas.save()
        // The vertical offset uses integer halves: bounds top 10, height 100 and layout height 40
        // give 10 + 50 - 20 = 40.
        canvas.translate(bounds.left.toFloat(), (bounds.top + height / 2 - textLayout.height / 2).toFloat())
        textLayout.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * -1 reports no intrinsic size, so the drawable simply takes the bounds it is given.
     */
    override fun getIntrinsicWidth(): Int {
        return -1
    }

    override fun getIntrinsicHeight(): Int {
        return -1
    }

    companion object {
        fun avatar(
            context: Context, text: String,
            @DimenRes textSizeRes: Int, bgColor: ColorDesc,
            textColor: ColorDesc
        ): CenterTextDrawable {
            return CenterTextDrawable(
                text, bgColor, textColor,
                context, OvalShape(), textSizeRes, true
            )
        }
    }

    init {
        if (drawableColorDesc != null) {
            paint.color = drawableColorDesc.create(context)
        }
        textPaint = TextPaint()
        if (textColorDesc != null) {
            textPaint.color = textColorDesc.create(context)
        }
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = isBold
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = context.resources.getDimension(textSizeRes)
    }
}
