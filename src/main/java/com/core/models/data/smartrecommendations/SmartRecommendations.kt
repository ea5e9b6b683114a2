/*
 * Domain model holding recommended flat, office and cottage ids, which it can convert to a stored
 * entity.
 */
package com.core.models.data.smartrecommendations

import java.util.Date

data class SmartRecommendations(
    private val flatsIds: List<Long> = emptyList(),
    private val offiecesIds: List<Long> = emptyList(),
    private val cottagesIds: List<Long> = emptyList()
){
    /**
     * Stamps the entity with the current time, so each call records when it was saved.
     */
    fun toDb(uuid: String): SmartRecommendationsEntity = SmartRecommendationsEntity(
        uuid = uuid,
        flatsIds = flatsIds,
        offiecesIds = offiecesIds,
        cottagesIds = cottagesIds,
        dateUpdate = Date()
    )

    /**
     * Concatenates flats, then offices, then cottages and keeps duplicates across lists, so [1],
     * [1], [] gives [1, 1].
     */
    fun getAllIds(): List<Long> {
        val ids = mutableListOf<Long>()

        if (flatsIds.isNotEmpty()) {
            ids.addAll(flatsIds)
        }
        if (offiecesIds.isNotEmpty()) {
            ids.addAll(offiecesIds)
        }
        if (cottagesIds.isNotEmpty()) {
            ids.addAll(cottagesIds)
        }

        return ids
    }
}
