/*
 * Touch events from the container go through handle into a pinch detector and a drag detector.
 * Both change zoom and transX/transY, and each change ends in update, which clamps the translation
 * unless told not to, rebuilds the one matrix and passes it to the listener. Until container is
 * set and setContentSize is called with positive sizes, baseZoom is 1. The scroll methods report
 * the scaled content size and the negated translation in pixels.
 */
package com.veltario.objectsui.views.zoomlayout

import android.content.Context
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.core.stuffs.data.Point

/**
 * Zoom and pan of one content inside a container (ZoomLayout). zoom is relative to the fitted
 * content (1 = the whole content fits the container); realZoom is the scale actually applied.
 * panX/panY are the translation in content coordinates. Pinch zooms around the fingers, a drag pans;
 * the content never leaves the container unless moveTo is told to allow it.
 */
class ZoomEngine(context: Context) {

    interface Listener {
        fun onUpdate(engine: ZoomEngine, matrix: Matrix)
        fun onZoomedIn()
        fun onZoomedOut()
    }

    var container: View? = null
    var listener: Listener? = null

    val minDefaultZoom: Float = 1f
    val maxDefaultZoom: Float = 4f

    /**
     * setZoom keeps this in 1..4. With content 2000×1000 in a 1000×1000 container, baseZoom is
     * min(0.5, 1) = 0.5, so zoom 2 draws at realZoom 1.
     */
    var zoom: Float = minDefaultZoom
        private set
    val realZoom: Float
        get() = zoom * baseZoom
    /**
     * Divides the pixel translation by realZoom: transX −300 at realZoom 2 gives panX −150.
     */
    val panX: Float
        get() = transX / realZoom
    val panY: Float
        get() = transY / realZoom
    val pan: Point
        get() = Point(panX, panY)

    private var contentWidth = 0f
    private var contentHeight = 0f
    private var transX = 0f
    private var transY = 0f
    private var isScaling = false
    private var isScrolling = false
    private val matrix = Matrix()

    private val containerWidth: Float
        get() = (container?.width ?: 0).toFloat()
    private val containerHeight: Float
        get() = (container?.height ?: 0).toFloat()

    /** The scale that fits the whole content into the container. */
    private val baseZoom: Float
        get() = if (contentWidth <= 0f || contentHeight <= 0f || containerWidth <= 0f || containerHeight <= 0f) 1f
        else minOf(containerWidth / contentWidth, containerHeight / contentHeight)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            isScaling = true
            return true
        }

        // Uses realZoom after setZoom's clamp. For example, focus 500, transX 0 and zoom going
        // from 1 to 2 at baseZoom 1 give ratio 2 and transX 500 − 500·2 = −500. At the 4× limit
        // the ratio is 1 and nothing shifts.
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val oldReal = realZoom
            setZoom(zoom * detector.scaleFactor)
            // The content point under the fingers stays under them.
            val ratio = realZoom / oldReal
            transX = detector.focusX - (detector.focusX - transX) * ratio
            transY = detector.focusY - (detector.focusY - transY) * ratio
            update(false)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        // distanceX is the previous position minus the current one, so subtracting it moves the
        // content along with the finger.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            isScrolling = true
            transX -= distanceX
            transY -= distanceY
            update(false)
            return true
        }
    })

    fun setContentSize(width: Int, height: Int) {
        // An unchanged size returns early, so repeated layouts neither rebuild the matrix nor
        // notify the listener.
        if (width.toFloat() == contentWidth && height.toFloat() == contentHeight) return
        contentWidth = width.toFloat()
        contentHeight = height.toFloat()
        update(false)
    }

    /**
     * The detectors always see the event, but the gesture is taken from children only once a pinch
     * or drag has begun.
     */
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handle(ev)
        return isScaling || isScrolling
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        handle(ev)
        return true
    }

    /**
     * Clears the flags for a gesture that was cut off without an up or cancel event.
     */
    fun onDetachedFromWindow() {
        isScaling = false
        isScrolling = false
    }

    /**
     * x and y are content units, turned into pixels with the new realZoom; without overscroll they
     * are then clamped like a drag.
     */
    fun moveTo(zoom: Float, x: Float, y: Float, allowOverscroll: Boolean) {
        setZoom(zoom)
        transX = x * realZoom
        transY = y * realZoom
        update(allowOverscroll)
    }

    fun computeHorizontalScrollOffset(): Int = (-transX).toInt()

    fun computeHorizontalScrollRange(): Int = (contentWidth * realZoom).toInt()

    fun computeVerticalScrollOffset(): Int = (-transY).toInt()

    fun computeVerticalScrollRange(): Int = (contentHeight * realZoom).toInt()

    private fun handle(ev: MotionEvent) {
        scaleDetector.onTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            isScaling = false
            isScrolling = false
        }
    }

    /**
     * The listener hears only crossings of 1×: 1→1.5 calls onZoomedIn, 1.5→2 calls nothing, and
     * 2→0.5 is raised to 1 and calls onZoomedOut.
     */
    private fun setZoom(newZoom: Float) {
        val wasZoomedIn = zoom > minDefaultZoom
        zoom = newZoom.coerceIn(minDefaultZoom, maxDefaultZoom)
        val isZoomedIn = zoom > minDefaultZoom
        if (isZoomedIn && !wasZoomedIn) listener?.onZoomedIn()
        if (!isZoomedIn && wasZoomedIn) listener?.onZoomedOut()
    }

    /**
     * Scale is applied before translate, so transX and transY are screen pixels of the already
     * scaled content.
     */
    private fun update(allowOverscroll: Boolean) {
        if (!allowOverscroll) {
            transX = clamp(transX, contentWidth * realZoom, containerWidth)
            transY = clamp(transY, contentHeight * realZoom, containerHeight)
        }
        matrix.reset()
        matrix.postScale(realZoom, realZoom)
        matrix.postTranslate(transX, transY)
        listener?.onUpdate(this, matrix)
    }

    /** Content smaller than the container is centred; larger content always covers it. */
    private fun clamp(translation: Float, scaledSize: Float, containerSize: Float): Float =
        if (scaledSize <= containerSize) (containerSize - scaledSize) / 2f
        else translation.coerceIn(containerSize - scaledSize, 0f)
}
