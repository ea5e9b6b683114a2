/*
 * Thin pass-through from callers to RecommendationsRepository for the recommendations count and
 * for paged estate lists.
 */
package com.veltario.client.buisness.recommendations

import com.core.models.data.estate.Estate
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.data.recommendations.RecommendationsCount
import com.veltario.client.data.recommendations.RecommendationsRepository

import io.reactivex.Single

class RecommendationsInteractor(
    private val recommendationsRepository: RecommendationsRepository
) {

    fun getCount(): Single<RecommendationsCount> =
        recommendationsRepository.getCount()

    /**
     * params defaults to null and is forwarded unchanged together with action, so the repository
     * decides what an absent page means.
     */
    fun get(
        params: PaginationParams? = null,
        action: String
    ): Single<List<Estate>> = recommendationsRepository.get(params, action)
}
