/*
 * Contract for loading a city's developers page by page and re-reading stored developers by id.
 */
package com.quararo.catalogs.space.builder

import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
interface BuilderRepository {
    fun get(cityId: Long, params: PaginationParams): Single<List<Developer>>

    fun getSinglesByIds(ids: List<Long>): Single<List<Developer>>

}
