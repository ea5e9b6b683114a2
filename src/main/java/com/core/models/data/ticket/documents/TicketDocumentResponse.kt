package com.core.models.data.ticket.documents

import com.google.gson.annotations.SerializedName

data class TicketDocumentResponse(
        @SerializedName("need_count")
        private val needLoadCount: Int?,
        @SerializedName("loaded_count")
        private val loadedCount: Int?,
        @SerializedName("loaded_documents")
        private val loadedDocuments: List<LoadedDocumentResponse>?,
        @SerializedName("need_documents")
        private val needDocuments: List<RequiredDocumentTypeResponse>?
) {
    /**
     * Every missing field gets a neutral value, so a response holding only {"need_count":3} yields
     * counts 3 and 0 and two empty lists.
     */
    fun toDomain(): TicketDocuments = TicketDocuments(
            needLoadCount = needLoadCount ?: 0,
            loadedCount = loadedCount ?: 0,
            loadedDocuments = loadedDocuments?.map { it.toDomain() } ?: emptyList(),
            needDocuments = needDocuments?.map { it.toDomain() } ?: emptyList()
    )

}
