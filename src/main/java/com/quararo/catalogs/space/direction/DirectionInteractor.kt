/*
 * Exposes direction lookup by city, passing the city id and pagination params straight to
 * DirectionRepository and returning its Single unchanged.
 */
package com.quararo.catalogs.space.direction

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.address.direction.Direction
import io.reactivex.Single

class DirectionInteractor(
        private val directionRepository: DirectionRepository
) {
    fun getByCityId(cityId: Long, paginationParams: PaginationParams): Single<List<Direction>> = directionRepository.getByCityId(cityId, paginationParams)
}
