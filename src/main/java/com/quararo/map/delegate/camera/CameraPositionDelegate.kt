/*
 * Moves and zooms the map camera. Every movement path ends in move, which fills a missing target
 * or zoom from the current camera, keeps the azimuth and tilt, and animates smoothly. Zoom limits
 * live in the mutable mapConfiguration, and getSmoothAnimation derives a duration from the
 * distance to its maxZoom. Centring with vertical padding goes through CameraPositionHelper, which
 * calls back into move or moveToMaxZoom of this delegate.
 */
package com.quararo.map.delegate.camera

import com.quararo.map.view.MapConfiguration
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView

class CameraPositionDelegate(
    private val mapView: MapView,
    var mapConfiguration: MapConfiguration,
) {

    private val cameraPositionHelper = CameraPositionHelper(mapView, this)

    val zoom: Float
        get() = mapView.map.cameraPosition.zoom

    fun move(
        point: Point? = null,
        zoom: Float? = null,
        animationDuration: Float,
    ) {
        // A null point or zoom keeps the current camera value, so callers can change only one of
        // them.
        val target = point ?: mapView.map.cameraPosition.target
        val zoom = zoom ?: mapView.map.cameraPosition.zoom
        val azimuth = mapView.map.cameraPosition.azimuth
        val tilt = mapView.map.cameraPosition.tilt

        val cameraPosition = CameraPosition(target, zoom, azimuth, tilt)

        // No callback is passed, so nothing is notified when the animation finishes.
        mapView.map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, animationDuration),
            null,
        )
    }

    fun moveToCenterScreenWithVerticalPadding(
        centerPoint: Point,
        paddingBottom: Float = 0f,
        paddingTop: Float = 0f,
        isMaxZoom: Boolean = true,
    ) {
        cameraPositionHelper.moveToCenterScreenWithVerticalPadding(
            centerPoint,
            paddingBottom,
            paddingTop,
            isMaxZoom,
        )
    }

    fun moveToMaxZoom(
        centerPoint: Point,
        animationDuration: Float = getSmoothAnimation(),
    ) {
        // The zoom is fixed at 19 here and is not read from mapConfiguration.maxZoom.
        move(centerPoint, 19f, animationDuration)
    }

    fun moveToMaxZoomWithSmoothAnimation(
        centerPoint: Point,
        animationDuration: Float = getSmoothAnimation(),
    ) {
        // Compares exact floats: only a camera at exactly 19 gets the short 0.3 s animation, and
        // any other zoom uses the given duration.
        if (mapView.map.cameraPosition.zoom != 19f) {
            moveToMaxZoom(
                centerPoint,
                animationDuration = animationDuration,
            )
        } else {
            moveToMaxZoom(
                centerPoint,
                animationDuration = 0.3f,
            )
        }
    }

    fun setZoom(
        zoom: Float,
        animationDuration: Float,
    ) {
        move(mapView.map.cameraPosition.target, zoom, animationDuration)
    }

    fun zoomIn() {
        // Steps one zoom level in 0.3 s; no limit is checked here.
        setZoom(
            zoom = mapView.map.cameraPosition.zoom + 1,
            animationDuration = 0.3f,
        )
    }

    fun zoomOut() {
        setZoom(
            zoom = mapView.map.cameraPosition.zoom - 1,
            animationDuration = 0.3f,
        )
    }

    fun setMinZoom(minZoom: Float) {
        mapConfiguration.setMinZoom(minZoom)
    }

    fun setMaxZoom(maxZoom: Float) {
        mapConfiguration.maxZoom = maxZoom
    }

    fun getSmoothAnimation(): Float {
        // Example: with maxZoom 19 and a current zoom of 15, (19 − 15) × 0.3 = 1.2 s. At or above
        // maxZoom the result is not positive, so 0.3 s is used.
        return (mapConfiguration.maxZoom.minus(mapView.map.cameraPosition.zoom) * 0.3f)
            .takeIf { it > 0 } ?: 0.3f
    }

    fun getSmoothAnimation(scale: Float): Float {
        // Scales linearly, so a scale of 2 gives 0.6 s.
        return 0.3f * scale
    }
}
