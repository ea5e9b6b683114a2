/*
 * The zoomed counterpart of SelectedPlaceMark, using its own "zoomed-select" layer. Each select
 * clears that layer and adds one highlighted placemark labelled with a price and title taken from
 * MapData. When data is null, both labels become empty strings.
 */
package com.quararo.map.delegate.objects.layer

import com.core.stuffs.string.empty
import com.quararo.map.providers.PlacemarkConfigurationV2
import com.quararo.map.providers.ZoomedClusterProvider
import com.quararo.map.view.MapData
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView

class ZoomedSelectedPlaceMark(
    private val mapView: MapView,
    private val placeMarkConfiguration: PlacemarkConfigurationV2,
) : PlaceMark {

    /**
     * Returns true for every tap, so taps on the zoomed selection are reported as handled.
     */
    private val selectedPlaceMarkTapListener: MapObjectTapListener =
        MapObjectTapListener { _, _ -> true }
    private val layerSelectedObject: MapObjectCollection = mapView.map
        .addMapObjectLayer(ZOOMED_SELECT_TAG)
        .apply {
            addTapListener(selectedPlaceMarkTapListener)
        }

    override fun select(point: Point, pinCount: Int, data: MapData?) {
        layerSelectedObject.clear()
        layerSelectedObject.addPlacemark(
            point,
            ZoomedClusterProvider(
                placeMarkConfiguration,
                pinCount,
                price = data?.price?.run {
                    // For several pins, formattedAsMultiple is preferred and formatted is the
                    // fallback when it is null. For a single pin, formatted is always used. For
                    // example, pinCount 3 with formattedAsMultiple null shows formatted. A null
                    // data or price gives an empty string.
                    if (pinCount > 1) formattedAsMultiple ?: formatted else formatted
                } ?: String.empty(),
                highlighted = true,
                title = data?.zoomedTitle ?: String.empty()
            )
        )
    }

    /**
     * Clears only the zoomed-select layer, so a placemark in the "select" layer stays.
     */
    fun unselect() {
        layerSelectedObject.clear()
    }

    companion object {
        private const val ZOOMED_SELECT_TAG = "zoomed-select"
    }
}
