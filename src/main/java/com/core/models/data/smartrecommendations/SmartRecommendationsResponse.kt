/*
 * Gson target for the recommendations JSON, where the flats, offices and cottages keys may be
 * absent and then stay null.
 */
package com.core.models.data.smartrecommendations

import com.google.gson.annotations.SerializedName

class SmartRecommendationsResponse {

    @SerializedName("flats")
    private var flatsIds: List<Long>? = null

    @SerializedName("offices")
    private var offiecesIds: List<Long>? = null

    @SerializedName("cottages")
    private var cottagesIds: List<Long>? = null

    /**
     * Absent lists become empty, so the domain model never holds null.
     */
    fun toDomain(): SmartRecommendations = SmartRecommendations(
        flatsIds = flatsIds ?: emptyList(),
        offiecesIds = offiecesIds ?: emptyList(),
        cottagesIds = cottagesIds ?: emptyList()
    )

    /**
     * Uses the same flat, office, cottage order as the domain getAllIds, but skips null lists
     * rather than empty ones.
     */
    fun getAllIds(): List<Long> {
        val ids = mutableListOf<Long>()
        flatsIds?.let { ids.addAll(it) }
        offiecesIds?.let { ids.addAll(it) }
        cottagesIds?.let { ids.addAll(it) }
        return ids
    }
}
