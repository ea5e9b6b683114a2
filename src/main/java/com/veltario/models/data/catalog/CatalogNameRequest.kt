/*
 * Request body naming a catalog with an optional item-name search; the Kotlin field query is
 * serialized under the key itemNameSearch.
 */
package com.veltario.models.data.catalog

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

data class CatalogNameRequest(
    @SerializedName("catalogName") private val catalogName: String,
    @SerializedName("itemNameSearch") private val query: String?
) : SpaceRequestBody()
