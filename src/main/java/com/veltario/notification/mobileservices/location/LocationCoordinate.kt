/*
 * Pairs a latitude/longitude with the accuracy value reported for it.
 */
package com.veltario.notification.mobileservices.location

import com.core.models.data.coordinates.LatLng

data class LocationCoordinate(val latLng: LatLng, val accuracy: Float)
