/*
 * Wraps an id, a point and optional MapData; points match only when both coordinates are exactly
 * equal.
 */
package com.quararo.map.view

import com.yandex.mapkit.geometry.Point

data class YandexMapPoint(val id: Long, val point: Point, val data: MapData? = null)

fun Point.isEquivalentTo(other: Point): Boolean {
    return latitude == other.latitude && longitude == other.longitude
}
