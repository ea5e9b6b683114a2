package com.quararo.catalogs.interregionalcity

import com.core.models.data.interregionalcity.InterregionalCityEntity
import io.reactivex.Single

/**
 * Implementations pick their own sources behind this type.
 */
interface InterregionalCityRepository {
    fun findByName(query: String): Single<List<InterregionalCityEntity>>
}
