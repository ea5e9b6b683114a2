/*
 * Lets the map code show the bottom slider through a listener, either at once with show or
 * deferred with showAfterZoom. A deferred request stores the point and the slider length. While
 * started, each camera change checks it; once a move finishes at zoom 19 or closer, the handler
 * clears the request, shows the slider and asks the camera delegate to centre the point with that
 * length as vertical padding.
 */
package com.quararo.map.delegate.objects.slider

import com.quararo.map.delegate.objects.ObjectMapDelegate
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map

/**
 * Shows the bottom slider at once, or once the camera has finished zooming in to the selected
 * point; the pending show is dropped by cancelShow and stop.
 */
class SliderHandler(private val objectMapDelegate: ObjectMapDelegate) : CameraListener {

    private var bottomSliderListener: BottomSliderListener? = null

    private var pendingShow: Pair<Point, Float>? = null

    fun setBottomSliderListener(bottomSliderListener: BottomSliderListener) {
        this.bottomSliderListener = bottomSliderListener
    }

    fun show() {
        bottomSliderListener?.show()
    }

    fun showAfterZoom(centerPoint: Point, bottomSliderLength: Float) {
        // A later call replaces an earlier pending request; only the last point and length are
        // used.
        pendingShow = centerPoint to bottomSliderLength
    }

    fun cancelShow() {
        pendingShow = null
    }

    fun start() {
        objectMapDelegate.mapView.map.addCameraListener(this)
    }

    fun stop() {
        objectMapDelegate.mapView.map.removeCameraListener(this)
        cancelShow()
    }

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateSource: CameraUpdateReason,
        moveFinished: Boolean
    ) {
        // With no pending request, every camera change returns here.
        val (point, length) = pendingShow ?: return
        if (moveFinished && cameraPosition.zoom >= MAX_ZOOM) {
            pendingShow = null
            show()
            objectMapDelegate.cameraPositionDelegate.moveToCenterScreenWithVerticalPadding(point, length)
        }
    }

    companion object {
        private const val MAX_ZOOM = 19f
    }
}
