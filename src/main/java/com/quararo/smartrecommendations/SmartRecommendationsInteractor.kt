/*
 * Thin layer over SmartRecommendationsRepository: object-based lookups pass straight through,
 * while personal recommendations are keyed by the UUID that OpaInteractor supplies.
 */
package com.quararo.smartrecommendations

import com.core.models.data.estate.Estate
import com.core.models.data.smartrecommendations.SmartRecommendations
import com.quararo.objects.opa.OpaInteractor

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SmartRecommendationsInteractor(
    private val smartRecommendationsRepository: SmartRecommendationsRepository,
    private val opaInteractor: OpaInteractor
) {

    fun getByObjectId(id: Long): Single<List<Estate>> {
        return smartRecommendationsRepository.getByObjectId(id)
    }

    fun loadRecommendations(): Single<SmartRecommendations> {
        // When getUUID returns null, an empty SmartRecommendations is emitted and the repository
        // is never called.
        return opaInteractor.getUUID()?.let { smartRecommendationsRepository.loadRecommendations(it) }
                ?: Single.just(SmartRecommendations())
    }

}
