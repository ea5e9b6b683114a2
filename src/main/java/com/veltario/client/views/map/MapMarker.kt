/*
 * Pairs a numeric id with a LatLng position for one map marker.
 */
package com.veltario.client.views.map

import com.core.models.data.coordinates.LatLng

data class MapMarker(
        val id: Long,
        val coordinates: LatLng
)
