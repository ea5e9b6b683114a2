package com.core.models.data.wall

import io.objectbox.annotation.Entity

/**
 * It has the same shape as CityWallGroupsEntity but is a separate entity, so its records are
 * stored apart.
 */
@Entity
data class CityWallCottagesGroupsEntity(
    var cityId: Long,
    val wallsGroups: List<WallGroup>,
) {
    fun toDomain() = CityWallGroups(cityId = cityId, wallGroups = wallsGroups)
}
