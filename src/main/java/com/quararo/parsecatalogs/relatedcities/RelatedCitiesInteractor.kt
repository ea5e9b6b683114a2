package com.quararo.parsecatalogs.relatedcities

import com.core.models.data.relatedcities.RelatedCitiesSpaceEntity
import io.reactivex.Single
/**
 * Holds the repository privately.
 */
class RelatedCitiesInteractor(
    private val relatedCitiesRepository: RelatedCitiesRepository
) {
    /** The Space city related to the city with this id. */
    fun getById(cityId: Long): Single<RelatedCitiesSpaceEntity> = relatedCitiesRepository.getByRiesId(cityId)


}
