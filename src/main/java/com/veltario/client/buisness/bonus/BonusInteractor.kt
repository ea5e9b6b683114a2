/*
 * Gives the bonus screens one entry point that ties repository loads, reads and streams to the
 * city reported by ApplicationCityInteractor. Most methods read the city id and pass it to
 * BonusCompaniesRepository or BonusCountRepository. Company lists then go through
 * filterCompaniesByParams, with a name match for searches and an optional shuffle for streams.
 * Favorite changes send analytics before delegating to BonusFavoritesRepository, and a favorite
 * sync reloads the city's companies once it completes.
 */
package com.veltario.client.buisness.bonus

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.bonus.BonusCard
import com.veltario.client.data.bonus.BonusCompaniesCounts
import com.veltario.client.data.bonus.BonusCompanyV2
import com.veltario.client.data.bonus.findByName
import com.veltario.client.data.network.bonus.BonusProgramType
import com.veltario.client.data.repositories.bonus.BonusCompaniesRepository
import com.veltario.client.data.repositories.bonus.BonusCountRepository
import com.veltario.client.data.repositories.bonus.BonusFavoritesRepository
import com.veltario.client.features.bonus.entities.BonusCompaniesAll
import com.veltario.client.features.bonus.entities.BonusCompaniesByCategory
import com.veltario.client.features.bonus.entities.BonusCompaniesInFavorite
import com.veltario.client.features.bonus.entities.BonusCompaniesParams
import com.veltario.client.features.bonus.entities.BonusCompaniesWithStock
import com.veltario.client.features.bonus.entities.BonusCompaniesWithWelcome
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.quararo.applicationcity.ApplicationCityInteractor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class BonusInteractor(
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val bonusCompaniesRepository: BonusCompaniesRepository,
    private val bonusFavoritesRepository: BonusFavoritesRepository,
    private val bonusCountRepository: BonusCountRepository,
    private val enableNotificationInteractor: EnableNotificationInteractor
) {

    /**
     * synchronizeFavoriteCompanies also uses this as its final step, so a change here affects
     * favorite sync too.
     */
    fun loadCompaniesForApplicationCity(): Completable {
        return bonusCompaniesRepository.load(applicationCityId)
    }

    fun loadCompaniesCountForApplicationCity(): Completable {
        return bonusCountRepository.load(applicationCityId)
    }

    fun getCompaniesForApplicationCity(
        bonusCompaniesParams: BonusCompaniesParams,
        query: String
    ): Single<List<BonusCompanyV2>> {
        // Filtering by params runs before the name match, so the query only searches companies
        // already kept by the category, stock, welcome or favorite rule.
        return bonusCompaniesRepository.get(applicationCityId)
            .map { filterCompaniesByParams(it, bonusCompaniesParams) }
            .map { it.findByName(query) }
    }

    fun observeCompaniesCountForApplicationCity(): Observable<BonusCompaniesCounts> {
        return bonusCountRepository.observe(applicationCityId)
    }

    fun checkBonusActualForApplicationCity(): Single<Boolean> {
        return bonusCountRepository.get(applicationCityId).map { it.isExistsData() }
    }

    fun getCompanyById(id: Long, cityId: Long = applicationCityId): Single<BonusCompanyV2> {
        return bonusCompaniesRepository.getById(id, cityId)
    }

    fun getCompanyByUrl(url: String): Single<BonusCompanyV2> {
        return bonusCompaniesRepository.getByUrl(url)
    }

    fun observeCompaniesForApplicationCity(
        bonusCompaniesParams: BonusCompaniesParams = BonusCompaniesAll(),
        refresh: Boolean = false,
        randomise: Boolean = false
    ): Observable<List<BonusCompanyV2>> {
        // Every emission is filtered again and, when randomise is true, shuffled into a new list,
        // so repeated emissions of the same data can arrive in different orders. With the
        // defaults, all companies pass through in repository order.
        return bonusCompaniesRepository.observe(applicationCityId, refresh)
            .map { filterCompaniesByParams(it, bonusCompaniesParams) }
            .map { if (randomise) it.shuffled() else it }
    }

    /**
     * The analytics event and banner state are written as soon as this method runs, before the
     * returned Completable is subscribed, so they happen even if the update never runs or fails.
     */
    fun setFavoriteCompany(id: Long, favorite: Boolean): Completable  {
        if (favorite) {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_ADD_FAV)
            enableNotificationInteractor.saveNotificationBannerState(NotificationBannerState.BonusFavoriteNotificationBanner(true))
        } else if (!favorite) {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_REMOVE_FAV)
        }
        return bonusFavoritesRepository.update(id, favorite)
    }

    fun observeCompanyById(id: Long): Observable<BonusCompanyV2> {
        return bonusCompaniesRepository.observeById(id).map { it!! }
    }

    fun synchronizeFavoriteCompanies(): Completable  {
        // Collects the ids of the stored favorites and passes them to syncFavorite. The companies
        // for the current city are reloaded only after the sync completes; an error in an earlier
        // step ends the chain without the reload.
        return bonusFavoritesRepository.getFavoriteCompanies()
            .map { bonusCompanies -> bonusCompanies.map { bonusCompanyV2 -> bonusCompanyV2.id } }
            .flatMapCompletable { bonusFavoritesRepository.syncFavorite(it) }
            .andThen(loadCompaniesForApplicationCity())
    }

    fun clearBonusFavorites(): Completable {
        return bonusFavoritesRepository.clear()
    }

    fun getUserCards(refresh: Boolean): Single<List<BonusCard>> {
        return bonusCompaniesRepository.getUserCards(refresh)
    }

    fun getByIds(ids: List<Long>): Single<List<BonusCompanyV2>> {
        return bonusCompaniesRepository.getByIds(ids, applicationCityId)
    }

    fun observeByIds(ids: List<Long>): Observable<List<BonusCompanyV2>> {
        return bonusCompaniesRepository.observeByIds(ids)
    }

    /**
     * Not cached: each access asks applicationCityInteractor again, so each method uses the city
     * current when it is called, not when its Rx chain is subscribed.
     */
    private val applicationCityId: Long
        get() = applicationCityInteractor.getCityId()

    private fun filterCompaniesByParams(list: List<BonusCompanyV2>, params: BonusCompaniesParams): List<BonusCompanyV2> {
        // With no else branch, the compiler requires these cases to cover every
        // BonusCompaniesParams subtype. The stock and welcome rules keep a company if any one of
        // its programs matches, e.g. a company with one stock program among three is kept.
        return when (params) {
            is BonusCompaniesAll -> list
            is BonusCompaniesByCategory -> list.filter { it.categoryId == params.categoryId }
            is BonusCompaniesWithStock -> list.filter { it.programs.any { bonusProgram -> bonusProgram.isStock } }
            is BonusCompaniesWithWelcome -> list.filter { it.programs.any { bonusProgram -> bonusProgram.type == BonusProgramType.TYPE_WELCOME } }
            is BonusCompaniesInFavorite -> list.filter { it.isFavorite }
        }
    }
}
