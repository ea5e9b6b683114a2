package com.veltario.selectarea

import com.core.models.data.coordinates.LatLng

/** The search area chosen on the map: a drawn polygon, the area around the user, or none. */
sealed class PolygonStates {
    data class Polygon(val coordinates: List<LatLng>) : PolygonStates()
    data class AreaNearWithMe(val coordinates: List<LatLng>) : PolygonStates()
    object EmptyPolygon : PolygonStates()
}

/** Carries the chosen area back to the screen that opened the area selection. */
data class PolygonWrapper(val state: PolygonStates)
