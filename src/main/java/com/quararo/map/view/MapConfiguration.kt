/*
 * Holds the starting camera point and zoom plus the zoom limits; minZoom is private and can be
 * changed only through setMinZoom.
 */
package com.quararo.map.view

import com.yandex.mapkit.geometry.Point

data class MapConfiguration(
    val startPoint: Point = Point(),
    val startZoom: Float = 10F,
    private var minZoom: Float = 10f,
    var maxZoom: Float = 19f
) {

    fun setMinZoom(minZoom: Float) {
        this.minZoom = minZoom
    }

}
