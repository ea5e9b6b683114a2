/*
 * Implements TractInteractor by forwarding both calls unchanged to TractRepository, so id lookups
 * and page fetches behave exactly as the repository defines them.
 */
package com.quararo.catalogs.tract

import com.core.models.data.tract.Tract
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

class TractInteractorImpl(
    private val tractRepository: TractRepository
) : TractInteractor {
    override fun getByIds(ids: List<Long>): Single<List<Tract>> = tractRepository.getByIds(ids)

    override fun getByCityId(cityId: Long, params: PaginationParams): Single<List<Tract>> =
        tractRepository.getByCityId(cityId, params)
}
