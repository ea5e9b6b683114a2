/*
 * Implements EstateInteractor by delegating to an estate repository and an analytics repository.
 * Two of the methods combine the cache and the network. getById falls back from the cache to a
 * network lookup by id. getObjectForCompilation falls back to a filtered list request that takes
 * the first match. The other methods forward their arguments unchanged.
 */
package com.quararo.objects.estate

import com.core.models.data.analytics.AnalyticsObject
import com.core.models.data.analytics.HomeSales
import com.core.models.data.estate.CottageVillage
import com.core.models.data.estate.Estate
import com.core.models.data.estate.House
import com.core.models.data.ticket.ries.ObjectNotFoundException
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.quararo.objects.analytics.AnalyticsRepository

import io.reactivex.Single

class EstateInteractorImpl(
    private val estateRepository: EstateRepository,
    private val analyticsRepository: AnalyticsRepository
) : EstateInteractor {

    override fun getById(id: Long): Single<Estate> {
        // Any error from the cache lookup, not only a miss, leads to the network call. Errors from
        // the network call reach the caller.
        return estateRepository.getByIdFromCache(id)
            .onErrorResumeNext { estateRepository.getByIdFromNetwork(id) }
    }

    override fun getObjectForCompilation(id: Long): Single<Estate> {
        return estateRepository.getByIdFromCache(id).onErrorResumeNext {
            val filter = FilterBuilder().apply {
                equals("id", id)
            }.build()
            // The list request filters on id equal to the given id. If the list comes back empty,
            // the Single fails with ObjectNotFoundException; otherwise it emits the first element.
            estateRepository.get(filter, PaginationParams(1, 0), select = "",)
                .map { it.firstOrNull() ?: throw ObjectNotFoundException }
        }
    }

    override fun getCottageVillagesByIds(ids: List<Long>): Single<List<CottageVillage>> {
        return estateRepository.getCottageVillagesByIds(ids)
    }

    override fun getEstateByUrl(url: String): Single<EstateUrl> {
        return estateRepository.getEstateByUrl(url)
    }

    override fun getAnalytics(id: Long): Single<AnalyticsObject> {
        return analyticsRepository.get(id)
    }

    override fun getAnalyticsHomeSales(id: Long): Single<List<HomeSales>> {
        return analyticsRepository.getHomeSales(id)
    }

    override fun getByCoords(
            latitude: Double,
            longitude: Double,
    ): Single<House> {
        return estateRepository.getByCoords(latitude, longitude)
    }
}
