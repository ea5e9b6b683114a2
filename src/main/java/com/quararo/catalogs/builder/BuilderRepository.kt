package com.quararo.catalogs.builder

import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
/**
 * Builder storage contract; declares no members, so implementations owe nothing.
 */
interface BuilderRepository {
    fun getAndPutToCache(cityId: Long, params: PaginationParams): Single<List<BuilderSelectorEntity>>

}
