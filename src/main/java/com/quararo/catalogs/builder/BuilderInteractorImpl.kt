/*
 * Builder interactor that forwards network calls to the repository and owns an in-memory
 * id-to-Builder map that callers read and fill themselves.
 */
package com.quararo.catalogs.builder

import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
import com.core.models.data.builder.Builder

class BuilderInteractorImpl(
    private val builderRepository: BuilderRepository,
) : BuilderInteractor {

    /**
     * Neither getByIds nor getAndPutToCache writes here; it is a plain map with no
     * synchronization, shared by every holder of this instance.
     */
    private val builderCacheMap = mutableMapOf<Long, Builder>()

    override fun getBuilderCacheMap(): MutableMap<Long, Builder> = builderCacheMap

    override fun getAndPutToCache(cityId: Long, params: PaginationParams): Single<List<BuilderSelectorEntity>> =
        builderRepository.getAndPutToCache(cityId, params)

    override fun getByIds(ids: List<Long>): Single<List<Builder>> = builderRepository.getByIds(ids)

}
