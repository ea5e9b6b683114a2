/*
 * Between start and stop, listens to camera moves of the delegate's map and calls dispatchSelected
 * on that delegate once a move started by a user gesture has finished.
 */
package com.quararo.map.delegate.camera

import com.quararo.map.delegate.objects.ObjectMapDelegate
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map

/**
 * When the user moves the map by a gesture, the selection on the map is dropped.
 */
class UserGestureHandler(private val objectMapDelegate: ObjectMapDelegate) : CameraListener {

    fun start() {
        objectMapDelegate.mapView.map.addCameraListener(this)
    }

    fun stop() {
        objectMapDelegate.mapView.map.removeCameraListener(this)
    }

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateSource: CameraUpdateReason,
        moveFinished: Boolean
    ) {
        // Moves from other sources, and gesture moves still in progress, are ignored; only the
        // finishing callback of a gesture passes.
        if (cameraUpdateSource == CameraUpdateReason.GESTURES && moveFinished) {
            objectMapDelegate.dispatchSelected()
        }
    }
}
