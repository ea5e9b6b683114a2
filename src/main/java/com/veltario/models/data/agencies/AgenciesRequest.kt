/*
 * Request body for listing agencies by an optional city id and name, paged by limit and offset,
 * with Gson keys taken from the annotations.
 */
package com.veltario.models.data.agencies

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

data class AgenciesRequest(
    @SerializedName("cityId")
    private val cityId: Long?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int
) : SpaceRequestBody()
