/*
 * Forwards developer loads to BuilderRepository unchanged and holds a developer map by id.
 */
package com.quararo.catalogs.space.builder

import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
class BuilderInteractorImpl(private val builderRepository: BuilderRepository) : BuilderInteractor {
    /**
     * Inferred as MutableMap, so it is writable through this type while the interface shows it
     * read-only; nothing here adds entries.
     */
    override val builderCacheMap = mutableMapOf<Long, Developer>()

    override fun get(cityId: Long, params: PaginationParams): Single<List<Developer>> = builderRepository.get(cityId, params)

    override fun getSinglesByIds(ids: List<Long>): Single<List<Developer>> = builderRepository.getSinglesByIds(ids)

}
