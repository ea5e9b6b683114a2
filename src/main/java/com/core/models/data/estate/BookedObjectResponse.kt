package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

data class BookedObjectResponse(
    @SerializedName("object_id")
    private val objectId: String?
) {
    /**
     * A missing or non-numeric object_id gives a null id, not an error.
     */
    fun toDomain() =
        BookedObject(
            id = objectId?.toLongOrNull()
        )
}
