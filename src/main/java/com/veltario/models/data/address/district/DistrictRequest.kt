/*
 * Holds a text query for districts in one city, plus limit and offset, as fields Gson writes under
 * their annotated keys.
 */
package com.veltario.models.data.address.district

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

data class DistrictRequest(
    @SerializedName("cityId")
    private val cityId: Long,
    @SerializedName("query")
    private val query: String,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int
) : SpaceRequestBody()
