/*
 * Passes region page requests straight through to RegionRepository, adding no caching, mapping or
 * error handling of its own.
 */
package com.quararo.catalogs.space.regions

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.regions.Region
import io.reactivex.Single
class RegionInteractor(
    private val regionsRepository: RegionRepository
) {
    fun getRussianRegions(params: PaginationParams): Single<List<Region>> = regionsRepository.getRussianRegions(params)

}
