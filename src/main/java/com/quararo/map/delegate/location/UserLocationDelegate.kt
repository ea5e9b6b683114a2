/*
 * Stores the last point given to setCurrentLocation and mirrors it as at most one placemark on a
 * layer that it adds to the map when built. Each set removes any old marker first, then adds a new
 * one unless the point is (0, 0), which stands for no location. moveToCurrentLocation moves the
 * camera to the stored point at zoom 16 with the camera delegate's smooth animation, and also
 * skips (0, 0).
 */
package com.quararo.map.delegate.location

import androidx.core.content.ContextCompat
import com.quararo.map.R
import com.quararo.map.delegate.camera.CameraPositionDelegate
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView

/**
 * Keeps the user's location and its marker on a layer of its own; (0, 0) means "unknown".
 */
class UserLocationDelegate(
    private val mapView: MapView,
    private val cameraPositionDelegate: CameraPositionDelegate,
) {

    private val layer = mapView.map.addMapObjectLayer("user-location")

    private var marker: PlacemarkMapObject? = null

    private var currentLocation: Point = Point(0.0, 0.0)

    fun getCurrentLocation(): Point = currentLocation

    fun setCurrentLocation(point: Point) {
        currentLocation = point
        // The removal comes before the (0, 0) check, so setting (0, 0) clears the marker.
        marker?.let { layer.remove(it) }
        marker = null
        if (point.latitude == 0.0 && point.longitude == 0.0) return
        val context = mapView.context
        marker = layer.addPlacemark(
            point,
            UserLocationImageProvider(
                context.resources.displayMetrics,
                ContextCompat.getColor(context, R.color.map_user_location_border),
                ContextCompat.getColor(context, R.color.map_user_location),
            )
        )
    }

    fun moveToCurrentLocation() {
        if (currentLocation.latitude == 0.0 && currentLocation.longitude == 0.0) return
        cameraPositionDelegate.move(currentLocation, LOCATION_ZOOM, cameraPositionDelegate.getSmoothAnimation())
    }

    companion object {
        private const val LOCATION_ZOOM = 16f
    }
}
