package com.veltario.location

import com.core.models.data.coordinates.LatLng

/**
 * Reports the user's position, or why it cannot be obtained: a failed connection, missing Play
 * services or a location permission not granted.
 */
interface CurrentLocationCallback {

    fun onCurrentLocation(coordinates: LatLng, accuracy: Float)

    fun onPermissionRequired()

    fun onConnectionFailed()

    fun onServiceUnreachable()
}
