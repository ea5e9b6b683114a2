package com.core.models.data.city

import com.google.gson.annotations.SerializedName

/**
 * A city of the cities catalog, as the server and the bundled catalog give it.
 */
class CityResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("la") val la: String?,
    @SerializedName("lo") val lo: String?,
    @SerializedName("have_office") val isHaveOffice: String?,
    @SerializedName("have_site") val shouldHaveSite: String?,
    @SerializedName("opening_soon") val isOpeningSoon: String?,
    @SerializedName("country_id") val countryId: String?
)
