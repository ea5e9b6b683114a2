/*
 * Masks a view's drawing to a rounded rectangle by drawing a path with a Porter-Duff paint on top
 * of the content the view has already painted. Its init sets the view's layer type and the paint's
 * transfer mode for the API level. calculateLayout must run with the current size, and again after
 * any radius change, because draw only uses the cached paths.
 */
package com.veltario.uikit.rounded

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.view.View

internal open class RoundedCornersHelper(
    var cornerRadius: Float, private val view: View
) {
    private val rectF = RectF()
    private val clipPath = Path()

    private val rectView = Path()
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    fun draw(canvas: Canvas, superDraw: (Canvas) -> Unit) {
        // Saving and then restoring to the saved count keeps the canvas state from leaking out of
        // this draw.
        val layer = canvas.save()
        superDraw(canvas)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(clipPath, clipPaint)
        } else {
            canvas.drawPath(rectView, clipPaint)
        }
        canvas.restoreToCount(layer)
    }

    fun calculateLayout(width: Int, height: Int) {
        // The full rectangle is always rebuilt, but a zero width or height leaves clipPath with
        // its previous shape.
        rectView.reset()
        rectView.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (width > 0 && height > 0) {
            rectF.set(0f, 0f, width.toFloat(), height.toFloat())
            updatePath()
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                // For a 200x100 view with radius 16, this leaves only the four corner slivers
                // outside the rounded shape, and DST_OUT erases them.
                rectView.op(clipPath, Path.Op.DIFFERENCE)
            }
        }

    }

    private fun updatePath() {
        clipPath.reset()
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }


    init {
        // Clearing the will-not-draw flag makes the view's draw pass run, so the mask is drawn
        // even when the view has no background.
        view.setWillNotDraw(false)
        // Up to API 27 the rounded path is kept via DST_IN; later the area outside it is cleared via DST_OUT
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, clipPaint)
            // The last call leaves a hardware layer with no paint, so the DST_IN mask mixes only
            // with this view's own offscreen pixels.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            // The software layer gives DST_OUT its own buffer, so erasing the corners does not
            // clear what is drawn behind the view.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }
}
