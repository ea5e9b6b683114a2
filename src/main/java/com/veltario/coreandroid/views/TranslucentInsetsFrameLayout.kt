package com.veltario.coreandroid.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.core.stuffs.resources.ColorDesc

/**
 * The screens' container under the translucent status bar: it paints the bar's area, topHeight
 * pixels, in the given colour while the bar is visible.
 */
class TranslucentInsetsFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val paint = Paint()
    private var barHeight = 0

    fun updateStatusBar(topHeight: Int, colorDesc: ColorDesc, visible: Boolean) {
        barHeight = if (visible) topHeight else 0
        paint.color = colorDesc.create(context)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (barHeight > 0) canvas.drawRect(0f, 0f, width.toFloat(), barHeight.toFloat(), paint)
    }
}
