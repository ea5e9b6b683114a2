/*
 * Supplies similar estates for an object by asking the smart recommendations service first. Any
 * error from it switches to the repository instead.
 */
package com.veltario.client.buisness.estate

import com.core.models.data.estate.Estate
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.data.repositories.estate.SimilarEstateRepository
import com.quararo.smartrecommendations.SmartRecommendationsInteractor
import io.reactivex.Single

class SimilarEstateIntreactor(
    private val similarEstateRepository: SimilarEstateRepository,
    private val smartRecommendationsInteractor: SmartRecommendationsInteractor,
) {

    /**
     * limit only applies to the repository fallback, which fetches the first page, offset 0; the
     * recommendations call takes only the id.
     */
    fun get(id: Long, limit: Int): Single<List<Estate>> {
        return smartRecommendationsInteractor.getByObjectId(id = id)
            .onErrorResumeNext {
                similarEstateRepository.get(id, PaginationParams(limit, 0))
            }
    }

}
