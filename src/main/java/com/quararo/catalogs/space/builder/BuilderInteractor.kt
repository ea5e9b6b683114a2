package com.quararo.catalogs.space.builder

import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
/**
 * BuilderInteractorImpl is the shown implementation of this contract.
 */
interface BuilderInteractor {

    /** Developers already loaded, by id. */
    val builderCacheMap: Map<Long, Developer>
    /** A page of the developers of new buildings in the (Space) city. */
    fun get(cityId: Long, params: PaginationParams): Single<List<Developer>>

    fun getSinglesByIds(ids: List<Long>): Single<List<Developer>>

}
