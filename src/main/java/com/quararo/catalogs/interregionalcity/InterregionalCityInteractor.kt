package com.quararo.catalogs.interregionalcity

import com.core.models.data.interregionalcity.InterregionalCityEntity
import io.reactivex.Single

/**
 * The interactor's contract.
 */
interface InterregionalCityInteractor {
    /** Interregional cities whose name contains the query. */
    fun findByName(query: String): Single<List<InterregionalCityEntity>>
}
