package com.quararo.catalogs.space

import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.data.network.space.SpaceRequestParams
import com.google.gson.annotations.SerializedName

/** One value of a Space catalog (a position, a department, an advanced source). */
class CatalogValue(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String
)

/** The values of the catalog with this id whose name holds the query. */
class CatalogSearchRequest(
    @SerializedName("catalogId") private val catalogId: Long,
    @SerializedName("search") private val search: String
) : SpaceRequestParams()

/** A page of a Space catalog: the city it belongs to (when it has one) and the search text. */
class PageRequest(
    @SerializedName("cityId") private val cityId: Long?,
    @SerializedName("search") private val search: String,
    @SerializedName("limit") private val limit: Int,
    @SerializedName("offset") private val offset: Int
) : SpaceRequestBody()
