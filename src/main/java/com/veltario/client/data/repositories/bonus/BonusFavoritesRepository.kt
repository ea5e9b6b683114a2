/*
 * Keeps the favorite flag of bonus companies in a local ObjectBox store and, for authorized users,
 * also sends changes to the bonus service. Writes build a domain copy from the stored entity with
 * the new flag and save it through BonusCompaniesRepository.putInCache. Reads and clears load
 * every stored entity. The cache is written before the network call, so a failed request still
 * leaves the local change in place.
 */
package com.veltario.client.data.repositories.bonus

import com.veltario.client.data.bonus.BonusCompanyV2
import com.veltario.client.data.database.bonus.BonusCompanyEntity
import com.veltario.client.data.network.bonus.BonusCreateFavoriteRequest
import com.veltario.client.data.network.bonus.BonusDeleteFavoriteRequest
import com.veltario.client.data.network.bonus.BonusService
import com.veltario.client.di.BonusCompanyBox
import com.quararo.profile.client.ProfileRepositoryClient
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single

class BonusFavoritesRepository(
        private val bonusService: BonusService,
        private val profileRepository: ProfileRepositoryClient,
        private val bonusCompaniesRepository: BonusCompaniesRepository,
        @BonusCompanyBox private val companyBox: Box<BonusCompanyEntity>
) {

    fun update(companyId: Long, isFavorite: Boolean): Completable {
        // Authorization is read when update is called, not when the returned Completable is
        // subscribed.
        return if (profileRepository.getFromCache().isAuthorized) {
            updateInCache(companyId, isFavorite).andThen(updateInNetwork(companyId, isFavorite))
        } else {
            updateInCache(companyId, isFavorite)
        }
    }

    /**
     * Loads every stored entity and filters in memory; gives an empty list when none is marked
     * favorite.
     */
    fun getFavoriteCompanies(): Single<List<BonusCompanyEntity>> =
            Single.fromCallable { companyBox.all }.map { companies -> companies.filter { it.isFavorite } }

    // Resets the favorite flag on every cached company.
    fun clear(): Completable =
            Single.fromCallable { companyBox.all }
                    .map { companies -> companies.map { it.toDomain().copy(isFavorite = false) } }
                    .flatMapCompletable { companies -> Completable.fromAction { bonusCompaniesRepository.putInCache(companies) } }

    /**
     * All ids go in a single add request, and duplicates are sent as they are; an empty list makes
     * no network call.
     */
    fun syncFavorite(favoritesIds: List<Long>): Completable {
        val favorites = favoritesIds.map { BonusCreateFavoriteRequest(it) }
        return if (favorites.isNotEmpty()) bonusService.addToFavorite(favorites).ignoreElement()
        else Completable.complete()
    }

    private fun updateInCache(companyId: Long, isFavorite: Boolean): Completable {
        return Completable.fromAction {
            // Only this one company is rewritten; its other fields come from the stored entity.
            bonusCompaniesRepository.putInCache(listOf(companyBox[companyId].toDomain().copy(isFavorite = isFavorite)))
        }
    }

    private fun updateInNetwork(companyId: Long, isFavorite: Boolean): Completable {
        // Adding sends a list of create requests, while deleting sends one request holding a list
        // of ids; both response bodies are discarded.
        return if (isFavorite) {
            bonusService
                    .addToFavorite(listOf(BonusCreateFavoriteRequest(companyId)))
                    .ignoreElement()
        } else {
            bonusService
                    .deleteFromFavorite(BonusDeleteFavoriteRequest(listOf(companyId)))
                    .ignoreElement()
        }
    }
}
