package com.core.models.data.ticket.documents

import com.google.gson.annotations.SerializedName

data class NeedsDocumentMortgageOnlineResponse(
        @SerializedName("anketa_id")
        private val anketaId: Long,
        @SerializedName("documents")
        private val documents: List<NeedDocumentResponse>
) {
        /**
         * The document list is passed through as is, with no per-item mapping.
         */
        fun toDomain() = NeedsDocumentMortgageOnline(anketaId, documents)
}
