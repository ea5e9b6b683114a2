package com.veltario.client.data.database.bonus

import com.veltario.client.data.bonus.BonusCompaniesCounts
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class BonusCountsEntity (
    @Id
    var id: Long,
    val welcome: Int?,
    val favorites: Int?,
    val categories: Int?,
    val promotions: Int?,
    val all: Int?,
) {
    /**
     * Missing counts become 0, so the domain object never holds null counters.
     */
    fun toDomain() = BonusCompaniesCounts(
        welcome = welcome ?: 0,
        favorites = favorites ?: 0,
        categories = categories ?: 0,
        promotions = promotions ?: 0,
        all = all ?: 0,
    )
}
