package com.veltario.models.data.address.street

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

/** A page of a city's streets, those of one district when districtId is given. */
data class StreetRequest(
    @SerializedName("cityId")
    private val cityId: Long,
    @SerializedName("districtId")
    private val districtId: Long?,
    @SerializedName("query")
    private val query: String,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int
) : SpaceRequestBody()
