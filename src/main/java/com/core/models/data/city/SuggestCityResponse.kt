/*
 * Holds one suggested city from JSON; all fields are nullable and only id is public.
 */
package com.core.models.data.city

import com.google.gson.annotations.SerializedName

class SuggestCityResponse(
    @SerializedName("distance") private val distance: Float?,
    @SerializedName("id") val id: Long?,
    @SerializedName("name") private val name: String?
)
