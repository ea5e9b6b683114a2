/*
 * Keeps a dedicated "select" map-object layer that holds the highlighted cluster placemark. The
 * layer is added to the map and given its tap listener when the object is constructed. select
 * replaces the layer's contents, and unselect empties it.
 */
package com.quararo.map.delegate.objects.layer

import com.quararo.map.providers.ClusterProvider
import com.quararo.map.providers.PlacemarkConfigurationV2
import com.quararo.map.view.MapData
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView

class SelectedPlaceMark(
    mapView: MapView,
    private val placeMarkConfiguration: PlacemarkConfigurationV2,
) : PlaceMark {

    /**
     * Returns true for every tap, reporting the tap as handled. The listener is held in a field so
     * it stays referenced for as long as the layer exists.
     */
    private val selectedPlaceMarkTapListener: MapObjectTapListener =
        MapObjectTapListener { _, _ -> true }
    private val layerSelectedObject: MapObjectCollection = mapView.map
        .addMapObjectLayer(SELECT_TAG)
        .apply {
            addTapListener(selectedPlaceMarkTapListener)
        }

    /**
     * The layer is cleared first, so only one selected placemark is shown at a time. data is
     * not used.
     */
    override fun select(point: Point, pinCount: Int, data: MapData?) {
        layerSelectedObject.clear()
        layerSelectedObject.addPlacemark(
            point,
            ClusterProvider(placeMarkConfiguration, pinCount, true)
        )
    }

    /**
     * Clears only this layer and leaves other map layers untouched.
     */
    fun unselect() {
        layerSelectedObject.clear()
    }

    companion object {
        private const val SELECT_TAG = "select"
    }
}
