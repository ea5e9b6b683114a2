/*
 * Receives cluster selection events: the selected ids with a point, or clearing.
 */
package com.quararo.map.view

import com.yandex.mapkit.geometry.Point

interface ClusterSelectionListener {

    fun onSelected(ids: List<Long>, point: Point)

    fun onUnselected()

}
