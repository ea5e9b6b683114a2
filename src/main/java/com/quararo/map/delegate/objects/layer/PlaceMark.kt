/*
 * Contract for marking a point as selected, given its pin count and optional data.
 */
package com.quararo.map.delegate.objects.layer

import com.quararo.map.view.MapData
import com.yandex.mapkit.geometry.Point

interface PlaceMark {

    fun select(point: Point, pinCount: Int, data: MapData? = null)
}
