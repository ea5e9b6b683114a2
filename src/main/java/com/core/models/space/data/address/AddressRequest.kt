/*
 * Gson request body of address fields: lists of city, direction, street and district ids plus
 * house and block text, all defaulting to null so callers pass only some.
 */
package com.core.models.space.data.address

import com.google.gson.annotations.SerializedName

data class AddressRequest(
    @SerializedName("cities")
    private val citiesIds: List<Long>? = null,
    @SerializedName("directions")
    private val directions: List<Long>? = null,
    @SerializedName("house")
    private val houseNumber: String? = null,
    @SerializedName("block")
    private val block: String? = null,
    @SerializedName("streets")
    private val streetsIds: List<Long>? = null,
    @SerializedName("districts")
    private val districtIds: List<Long>? = null
)
