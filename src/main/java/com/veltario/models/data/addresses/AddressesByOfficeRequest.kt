/*
 * Builds the JSON body for an address search within one office: the office id, the ignoreBase
 * flag, nullable value, valueHouse, valueLand and valueFlat strings, and optional fromBound and
 * toBound limits.
 */
package com.veltario.models.data.addresses

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

/**
 * Every field is private, so Gson serialization is the only reader, and the class inherits the
 * shared space request body type.
 */
class AddressesByOfficeRequest(
    @SerializedName("officeId") private val officeId: Long,
    @SerializedName("ignoreBase") private val ignoreBase: Boolean,
    @SerializedName("value") private val value: String?,
    @SerializedName("valueHouse") private val valueHouse: String?,
    @SerializedName("valueLand") private val valueLand: String?,
    @SerializedName("valueFlat") private val valueFlat: String?,
    @SerializedName("fromBound") private val fromBound: String?,
    @SerializedName("toBound") private val toBound: String?
) : SpaceRequestBody()
