/*
 * Passes city wall lookups straight to the repository, which queries the store lazily inside the
 * returned Single.
 */
package com.quararo.parsecatalogs.wallcommercecottages

import com.veltario.models.data.walls.Wall
import io.reactivex.Single

/**
 * Holds only the repository.
 */
class WallCommerceCottagesInteractor(
        private val wallCommerceCottagesRepository: WallCommerceCottagesRepository
) {
    fun getByCityId(cityId: Long): Single<List<Wall>> = wallCommerceCottagesRepository.getByCityId(cityId)
}
