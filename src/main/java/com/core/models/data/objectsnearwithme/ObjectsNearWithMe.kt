package com.core.models.data.objectsnearwithme

import com.core.models.data.coordinates.LatLng

sealed class ObjectsNearWithMe {

    data class Enabled(
        val coordinates: LatLng,
        val radius: Float
    ) : ObjectsNearWithMe()

    /**
     * Carries no data; the JSON adapter writes it as an empty string.
     */
    object Disabled : ObjectsNearWithMe()

    companion object
}
