/*
 * Geolocation attachment of a GEO chat message: an address name plus coordinates.
 */
package com.core.models.data.chat.echat

import com.core.models.data.coordinates.LatLng

data class GeolocationData(
    var addressName: String,
    var coordinates: LatLng,
)
