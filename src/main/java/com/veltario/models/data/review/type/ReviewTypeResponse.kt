package com.veltario.models.data.review.type

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from the JSON key "spaceId", not "id".
 */
data class ReviewTypeResponse(
    @SerializedName("spaceId")
    private var id: Long,
    @SerializedName("title")
    private var title: String,
    @SerializedName("name")
    private var name: String
) {
    fun toDomain() = ReviewType(
        id, title, name
    )
}
