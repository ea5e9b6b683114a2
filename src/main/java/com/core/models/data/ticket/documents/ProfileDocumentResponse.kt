/*
 * Reads anket_id as a string and converts it into ProfileDocument.
 */
package com.core.models.data.ticket.documents

import com.google.gson.annotations.SerializedName

data class ProfileDocumentResponse(
        @SerializedName("anket_id")
        private val anketId: String?
) {
    /**
     * A null id becomes 0 rather than null.
     */
    fun toDomain() = ProfileDocument(anketId?.toLong() ?: 0)
}
