/*
 * Holds a full address string plus private street, house number and coordinates.
 */
package com.dorroro.address.data

import com.core.models.data.coordinates.LatLng

class AddressData(
    val fullAddress: String,
    private val addressToStreet: String?,
    private val houseNumber: String?,
    private val coordinates: LatLng
)
