package com.veltario.uikit.interactivemap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The plan of a cottage village: its image with the lands drawn over it as areas coloured by
 * status. A tap on a land with both ids reports it to the actions.
 */
class InteractiveMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var image: Bitmap? = null
    private var actions: InteractiveMapActions? = null
    private var lands: List<InteractiveLand> = emptyList()
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an image set, the view takes the bitmap's pixel size.
        image?.also { setMeasuredDimension(it.width, it.height) } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setImage(image: Bitmap, actions: InteractiveMapActions) {
        this.image = image
        this.actions = actions
        requestLayout()
        invalidate()
    }

    fun setLands(lands: List<InteractiveLand>) {
        this.lands = lands
        invalidate()
    }

    fun renderLands(lands: List<InteractiveLand>) = setLands(lands)

    override fun onDraw(canvas: Canvas) {
        image?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        lands.forEach { land ->
            val path = land.path() ?: return@forEach
            fill.color = colorOf(land.status)
            fill.alpha = if (land.isSelect) 160 else 90
            stroke.color = colorOf(land.status)
            canvas.drawPath(path, fill)
            canvas.drawPath(path, stroke)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val land = lands.lastOrNull { it.contains(event.x.toInt(), event.y.toInt()) }
            val cottageId = land?.cottageId
            val landId = land?.landId
            if (cottageId != null && landId != null) {
                actions?.onLandSelect(cottageId, landId)
                performClick()
            }
        }
        return true
    }

    override fun performClick() = super.performClick()

    private fun InteractiveLand.path(): Path? {
        val points = landAreaCoords?.takeIf { it.size > 2 } ?: return null
        return Path().apply {
            moveTo(points[0].first.toFloat(), points[0].second.toFloat())
            points.drop(1).forEach { lineTo(it.first.toFloat(), it.second.toFloat()) }
            close()
        }
    }

    private fun InteractiveLand.contains(x: Int, y: Int): Boolean {
        val path = path() ?: return false
        val region = Region().apply { setPath(path, Region(0, 0, width.coerceAtLeast(x + 1), height.coerceAtLeast(y + 1))) }
        return region.contains(x, y)
    }

    private fun colorOf(status: InteractiveLandStatus): Int = when (status) {
        InteractiveLandStatus.Active -> Color.rgb(0x43, 0xA0, 0x47)
        InteractiveLandStatus.ActiveWithHouse -> Color.rgb(0x1E, 0x88, 0xE5)
        InteractiveLandStatus.Booking -> Color.rgb(0xFB, 0x8C, 0x00)
        InteractiveLandStatus.Sold -> Color.rgb(0x75, 0x75, 0x75)
        InteractiveLandStatus.Undefined -> Color.rgb(0xBD, 0xBD, 0xBD)
    }
}
