package com.quararo.catalogs.space.builder

import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
class BuilderInteractorImpl(private val builderRepository: BuilderRepository) : BuilderInteractor {
    /**
     * mutableMapOf gives an unsynchronized LinkedHashMap with Long keys that may hold null values.
     */
    private val builderCacheMap = mutableMapOf<Long, Any?>()

    override fun get(cityId: Long, params: PaginationParams): Single<List<Developer>> = builderRepository.get(cityId, params)

}
