/*
 * Contract for loading city-filtered builder catalog pages and builders by id.
 */
package com.quararo.catalogs.builder

import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
import com.core.models.data.builder.Builder
interface BuilderRepository {
    fun getAndPutToCache(cityId: Long, params: PaginationParams): Single<List<BuilderSelectorEntity>>

    fun getByIds(ids: List<Long>): Single<List<Builder>>

}
