/*
 * Draws a plan bitmap with one marker bitmap per land and lets the user select a land by tapping.
 * setImage stores the bitmap and listener and derives scale factors, so it must run before
 * setMarkers, which scales each land's points by them and renders its unfilled marker. When the
 * finger lifts, the first land whose area bounding box holds the touch becomes selectedMarker and
 * is drawn filled on top. The listener then gets that land together with the first marker's scheme
 * and cityId. Moving the finger or changing zoom clears the selection, and zoom shrinks every
 * drawn marker.
 */
package com.veltario.uikit.interactivegp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.core.stuffs.numbers.orZero
import com.veltario.uikit.interactivegp.provider.InteractiveGp
import com.veltario.uikit.interactivegp.provider.InteractiveGpConfig
import com.veltario.uikit.interactivegp.provider.InteractiveGpProvider
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.interactivegp.provider.SelectedMarker

class InteractiveGpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var listener: InteractiveGpActions? = null
    private var imageMap: Bitmap? = null

    private val provider = InteractiveGpConfig(context)
    private var markers: List<NewHouseLand> = emptyList()
    private var selectedMarker: SelectedMarker? = null
    /**
     * Pixels per unit of point coordinates, image width / 100, so x = 50 on an 800 px image lands
     * at 400 px; stays 1 until setImage runs.
     */
    private var coefX: Float = 1f
    private var coefY: Float = 1f
    /**
     * Each marker is drawn with half-side equal to half its bitmap width divided by zoom; the
     * default 1.5 draws a 60 px bitmap as a 40 px square.
     */
    private var zoom: Float = 1.5f

    private val interactiveProvider = InteractiveGpProvider(provider)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // With an image the view takes the bitmap's exact pixel size, so touch coordinates match
        // the scaled marker coordinates one to one.
        imageMap?.also { bitmap ->
            setMeasuredDimension(bitmap.width, bitmap.height)
        } ?: setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Returning true for every event keeps the view receiving MOVE and UP after DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> clearSelectLand()

            MotionEvent.ACTION_UP -> {
                // The hit-test runs before clearSelectLand, which drops the old selection and
                // calls onMarkerCleared only if one existed.
                val clickNewHouseLand = findNewHouseLandByTouch(
                    event.x.toLong(),
                    event.y.toLong()
                )
                clearSelectLand()

                clickNewHouseLand?.also {
                    // The hit land is drawn again with a filled marker; its centerPoint was
                    // already scaled by setMarkers.
                    selectedMarker = SelectedMarker(
                        centerPoint = it.centerPoint,
                        bitmap = createMarkerBitmap(
                            text = it.count,
                            fillCircle = true
                        )
                    )
                    invalidate()
                }
                // Whenever markers exist, each lift calls the listener, with a null land if the
                // tap hit none; scheme and cityId come from the first marker, not the tapped one.
                markers.firstOrNull()?.also {
                    val genplanAction = listener
                    genplanAction?.onClickGenplan(
                        clickNewHouseLand,
                        it.scheme,
                        it.cityId
                    )
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        imageMap?.also { bitmap ->
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
        // Markers draw after the image so they sit on top of it.
        drawMarkers(canvas)
    }

    fun setImage(image: Bitmap, listener: InteractiveGpActions) {
        this.listener = listener
        imageMap = image
        coefX = image.width / 100f
        coefY = image.height / 100f
        // requestLayout makes onMeasure adopt the new bitmap size.
        requestLayout()
    }

    fun setMarkers(markers: List<NewHouseLand>) {
        // Uses the current coefX and coefY, so points are scaled to pixels only if setImage
        // already ran.
        this.markers = mapToMarkerBitmap(markers)
        requestLayout()
    }

    /**
     * Scaled x of the first marker's center, or 0 with no markers or no center.
     */
    fun getFirstPointX(): Float =
        markers.firstOrNull()?.centerPoint?.x.orZero()

    fun changeSizeMarkers(zoom: Float) {
        this.zoom = zoom
        // clearSelectLand also requests layout and a redraw, which applies the new zoom.
        clearSelectLand()
    }

    fun clearSelectLand() {
        if (selectedMarker != null) {
            selectedMarker = null
            listener?.onMarkerCleared()
        }
        requestLayout()
        invalidate()
    }

    /**
     * Tests the axis-aligned bounding box of each land's areaPoints, not the polygon, with strict
     * bounds, and returns the first match in list order. Null or empty areaPoints make minX
     * Float.MAX_VALUE, so that land never matches. E.g. points with x 10 and 30 accept truncated
     * touch x from 11 to 29.
     */
    private fun findNewHouseLandByTouch(x: Long, y: Long): NewHouseLand? {
        for (it in markers) {
            val maxX = it.areaPoints?.map { point -> point.x }?.maxOrNull() ?: Float.MIN_VALUE
            val minX = it.areaPoints?.map { point -> point.x }?.minOrNull() ?: Float.MAX_VALUE
            val maxY = it.areaPoints?.map { point -> point.y }?.maxOrNull() ?: Float.MIN_VALUE
            val minY = it.areaPoints?.map { point -> point.y }?.minOrNull() ?: Float.MAX_VALUE

            if (minX < x && x < maxX && minY < y && y < maxY) {
                return it
            }
        }
        return null
    }

    private fun drawMarkers(canvas: Canvas) {
        markers.map {
            drawMarker(it, canvas)
        }

        // Drawn last so the filled selected marker covers the unfilled marker at the same center.
        selectedMarker?.also {
            drawMarker(it, canvas)
        }
    }

    /**
     * Reused by every drawMarker call instead of allocating a Rect during onDraw.
     */
    private val drawMarkerRect = Rect()

    /**
     * Lands and the selected marker both pass through their InteractiveGp type; a marker without a
     * bitmap is skipped, and a null center draws at 0,0.
     */
    private fun drawMarker(marker: InteractiveGp, canvas: Canvas) {
        val pointerX = marker.centerPoint?.x.orZero()
        val pointerY = marker.centerPoint?.y.orZero()

        marker.bitmap?.also {
            // Only the bitmap width is used, so the marker is drawn as a square that the bitmap is
            // scaled to fit.
            fillDrawMarkerRect(pointerX, pointerY, it.width / 2)

            canvas.drawBitmap(
                it,
                null,
                drawMarkerRect,
                null
            )
        }
    }

    private fun fillDrawMarkerRect(pointerX: Float, pointerY: Float, r: Int) {
        val radius = r.toFloat()
        // Centers the square on the point with half-side r / zoom, truncated to Int; r = 30 and
        // zoom 1.5 give a 40 px square.
        drawMarkerRect.set((pointerX - radius / zoom).toInt(),
            (pointerY - radius / zoom).toInt(),
            (pointerX + radius / zoom).toInt(),
            (pointerY + radius / zoom).toInt())
    }

    /**
     * Rebuilds each land via copy with area and center points scaled to pixels and a new unfilled
     * marker bitmap showing the land's count.
     */
    private fun mapToMarkerBitmap(list: List<NewHouseLand>) =
        list.map {
            it.copy(
                areaPoints = it.areaPoints?.map { point ->
                    point.copy(
                        x = point.x * coefX,
                        y = point.y * coefY
                    )
                },
                centerPoint = it.centerPoint?.let { point ->
                    point.copy(
                        x = point.x * coefX,
                        y = point.y * coefY
                    )
                },
                bitmap = createMarkerBitmap(
                    it.count,
                    fillCircle = false
                )
            )
        }

    /**
     * Filled markers mark the selection, and unfilled ones mark lands at rest.
     */
    private fun createMarkerBitmap(text: Int, fillCircle: Boolean): Bitmap =
        interactiveProvider.createMarker(text, fillCircle)

    companion object
}
