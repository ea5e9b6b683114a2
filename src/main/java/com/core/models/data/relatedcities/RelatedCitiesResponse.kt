package com.core.models.data.relatedcities

import com.google.gson.annotations.SerializedName

data class RelatedCitiesResponse(
    @SerializedName("spaceId")
    private val id: Long,
    @SerializedName("riesId")
    private val riesId: Long
) {
    /**
     * The JSON key spaceId is stored in the property id and is passed on under that name.
     */
    fun toDomain(): RelatedCitiesSpace {
        return RelatedCitiesSpace(id = id, riesId = riesId)
    }
}
