/*
 * Converts a raw required-document entry into RequiredDocumentType, replacing unusable values with
 * defaults.
 */
package com.core.models.data.ticket.documents

import com.google.gson.annotations.SerializedName

data class RequiredDocumentTypeResponse(private val id: String,
                                        private val name: String?,
                                        @SerializedName("is_loaded") private val isLoaded: Boolean?
) {
    /**
     * An id of "15" becomes 15L, while "abc" becomes 0L; a null name becomes empty text and a null
     * is_loaded becomes false.
     */
    fun toDomain(): RequiredDocumentType {
        return RequiredDocumentType(
                id = id.toLongOrNull() ?: 0L,
                name = name ?: "",
                isLoaded = isLoaded ?: false
        )
    }
}
