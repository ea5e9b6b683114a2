package com.core.models.data.objectsnearwithme

import com.core.models.data.coordinates.LatLng

sealed class ObjectsNearWithMe {

    data class Enabled(
        val coordinates: LatLng,
        val radius: Float
    ) : ObjectsNearWithMe() {
        /**
         * The circle of `radius` metres around `coordinates` as a closed ring of points, the way
         * the search takes an area.
         */
        fun buildArea(): List<LatLng> {
            val latStep = radius / METRES_PER_DEGREE
            val lngStep = radius / (METRES_PER_DEGREE * Math.cos(Math.toRadians(coordinates.latitude.toDouble())))
            return (0..AREA_POINTS).map {
                val angle = 2 * Math.PI * it / AREA_POINTS
                LatLng(
                    (coordinates.latitude + latStep * Math.sin(angle)).toFloat(),
                    (coordinates.longitude + lngStep * Math.cos(angle)).toFloat()
                )
            }
        }
    }

    /** The user's position is being found. */
    object Loading : ObjectsNearWithMe()

    /**
     * Carries no data; the JSON adapter writes it as an empty string.
     */
    object Disabled : ObjectsNearWithMe()

    companion object {
        private const val METRES_PER_DEGREE = 111_320.0
        private const val AREA_POINTS = 32
    }
}
