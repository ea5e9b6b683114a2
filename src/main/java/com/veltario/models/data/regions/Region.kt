package com.veltario.models.data.regions

import com.google.gson.annotations.SerializedName

/** A region of the country, as the Space regions catalog gives it. */
class Region(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String
)
