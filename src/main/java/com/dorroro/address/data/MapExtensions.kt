/*
 * Converts a core LatLng into a MapKit Point, latitude first, as doubles.
 */
package com.dorroro.address.data

import com.core.models.data.coordinates.LatLng
import com.yandex.mapkit.geometry.Point

internal fun LatLng.toPoint(): Point {
    return Point(this.latitude.toDouble(), this.longitude.toDouble())
}
