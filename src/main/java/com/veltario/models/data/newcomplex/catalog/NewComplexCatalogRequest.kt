/*
 * Carries the JSON body of a paged catalog query, each private field sent under its
 * @SerializedName key; unlike DevelopersRequest it requires a non-null name and keeps reference
 * equality.
 */
package com.veltario.models.data.newcomplex.catalog

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

internal class NewComplexCatalogRequest(
    @SerializedName("cityId")
    private val cityId: Long,
    @SerializedName("name")
    private val name: String,
    @SerializedName("isNewBuilding")
    private val isNewBuilding: Boolean,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int,
) : SpaceRequestBody()
