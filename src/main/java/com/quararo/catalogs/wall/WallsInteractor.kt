/*
 * Declares the wall reads offered to callers: plain lists for all walls and for each city's
 * groups, and RxJava Singles for fetching walls by id.
 */
package com.quararo.catalogs.wall

import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallGroup
import io.reactivex.Single

interface WallsInteractor {
    fun getWalls(): List<Wall>
    fun getWallGroupsByCityId(id: Long): List<WallGroup>
    fun getWallCottagesGroupsByCityId(id: Long): List<WallGroup>
    fun getWallsByIds(wallIds: List<Long>): Single<List<Wall>>
    fun getWallsById(wallId: Long): Single<Wall>
}
