/*
 * Implements WallsInteractor by passing each call unchanged to a WallsRepository, with no caching,
 * threading or mapping of its own. Empty results and errors come entirely from the repository.
 */
package com.quararo.catalogs.wall

import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallGroup
import io.reactivex.Single

class WallsInteractorImpl(
    private val wallsRepository: WallsRepository
) : WallsInteractor {

    override fun getWalls(): List<Wall> =
        wallsRepository.getWalls()


    override fun getWallGroupsByCityId(id: Long): List<WallGroup> =
        wallsRepository.getWallGroupsByCityId(id)

    override fun getWallCottagesGroupsByCityId(id: Long): List<WallGroup> =
        wallsRepository.getWallCottagesGroupsByCityId(id)

    override fun getWallsByIds(wallIds: List<Long>): Single<List<Wall>> =
        wallsRepository.getWallsByIdsSingle(wallIds)

    /**
     * The singular name forwards to the repository's single-id lookup and returns one wall, not a
     * list.
     */
    override fun getWallsById(wallId: Long): Single<Wall> =
        wallsRepository.getWallsByIdSingle(wallId)
}
