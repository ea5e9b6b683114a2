/*
 * Contract for reading walls and per-city wall groups. getCityWallGroups is the only member with
 * no counterpart in WallsInteractor.
 */
package com.quararo.catalogs.wall

import com.core.models.data.wall.CityWallGroups
import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallGroup
import io.reactivex.Single

interface WallsRepository {
    fun getWalls(): List<Wall>
    fun getCityWallGroups(): List<CityWallGroups>
    fun getWallGroupsByCityId(id: Long): List<WallGroup>
    fun getWallCottagesGroupsByCityId(cityId: Long): List<WallGroup>
    fun getWallsByIdsSingle(wallIds: List<Long>): Single<List<Wall>>
    fun getWallsByIdSingle(id: Long): Single<Wall>
}
