/*
 * Domain model of a city's wall groups; toDb copies both fields into CityWallGroupsEntity.
 */
package com.core.models.data.wall

data class CityWallGroups(
    private val cityId: Long,
    val wallGroups: List<WallGroup>,
) {

    fun toDb() = CityWallGroupsEntity(
        cityId = cityId,
        wallsGroups = wallGroups,
    )
}
