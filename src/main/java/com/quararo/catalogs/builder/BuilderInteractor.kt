package com.quararo.catalogs.builder

import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
import com.core.models.data.builder.Builder

/**
 * Builder catalog contract.
 */
interface BuilderInteractor {

    /** Builders already loaded, by id; screens read and fill it. */
    fun getBuilderCacheMap(): MutableMap<Long, Builder>

    /** A page of the city's builders from the server, kept in the box. */
    fun getAndPutToCache(cityId: Long, params: PaginationParams): Single<List<BuilderSelectorEntity>>

    fun getByIds(ids: List<Long>): Single<List<Builder>>

    /** Fails with NoSuchElementException when the server has no builder with this id. */
    fun getById(id: Long): Single<Builder> = getByIds(listOf(id)).map { it.first() }

}
