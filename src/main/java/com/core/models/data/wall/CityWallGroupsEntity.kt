package com.core.models.data.wall

import io.objectbox.annotation.Entity

/**
 * This is the stored form of CityWallGroups, created by CityWallGroups.toDb.
 */
@Entity
data class CityWallGroupsEntity(
    var cityId: Long,
    val wallsGroups: List<WallGroup>,
) {
    fun toDomain() = CityWallGroups(cityId = cityId, wallGroups = wallsGroups)
}
