package com.core.models.data.smartrecommendations

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
class SmartRecommendationsEntity(
    @Id
    var id: Long = 0,

    val uuid: String,

    val flatsIds: List<Long> = emptyList(),
    val offiecesIds: List<Long> = emptyList(),
    val cottagesIds: List<Long> = emptyList(),

    val dateUpdate: Date
) {
    /**
     * Drops the stored id and dateUpdate; the domain model carries only the three id lists.
     */
    fun toDomain(): SmartRecommendations = SmartRecommendations(
        flatsIds = flatsIds,
        offiecesIds = offiecesIds,
        cottagesIds = cottagesIds
    )
}
