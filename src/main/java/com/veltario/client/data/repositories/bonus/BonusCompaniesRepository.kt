/*
 * Serves bonus companies from a local ObjectBox cache backed by a network service, and writes
 * every network result back into that cache. Read paths try the cache first and switch to the
 * network when the cache is empty or incomplete, while the observe methods stream live query
 * results. Each network result passes through synchronizeWithLocalData before it is cached. That
 * step settles the favourite flag from the cache, depending on whether the cached profile is
 * authorized. For lists, it also deletes cached companies that the network no longer returns.
 */
package com.veltario.client.data.repositories.bonus

import com.core.models.objectbox.RxQuery
import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.string.lowCase
import com.veltario.client.data.bonus.BonusCompanyV2
import com.veltario.client.data.database.bonus.BonusCompanyEntity
import com.veltario.client.data.database.bonus.BonusCompanyEntity_
import com.veltario.client.data.database.bonus.BonusProgramEntity
import com.veltario.client.data.network.bonus.BonusCompanyByUrlRequest
import com.veltario.client.data.network.bonus.BonusCompanyResponse
import com.veltario.client.data.network.bonus.BonusService
import com.veltario.client.di.BonusCompanyBox
import com.veltario.client.di.BonusProgramBox
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.profile.client.ProfileRepositoryClient
import io.objectbox.Box
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

class BonusCompaniesRepository(
        private val bonusService: BonusService,
        @BonusCompanyBox private val companyBox: Box<BonusCompanyEntity>,
        @BonusProgramBox private val programBox: Box<BonusProgramEntity>,
        private val timeFormatter: TimeFormatter,
        private val profileRepository: ProfileRepositoryClient,
        private val applicationCityRepository: ApplicationCityRepository
) {

    /**
     * Drops the company list and only signals completion or error once the network fetch and the
     * cache write have finished.
     */
    fun load(cityId: Long) = getFromNetwork(cityId).ignoreElement()

    // An empty cache yields no source, which fails the chain and falls back to the network
    fun get(cityId: Long) = getFromCache(cityId)
            .flatMap { it.takeIf { it.isNotEmpty() }?.toSingle() }
            .onErrorResumeNext(getFromNetwork(cityId))
            .map { it.sort() }

    /**
     * Emits again whenever the city's cached companies change. With containsWelcome, companies
     * with a welcome discount come first: for A (welcome), B and C (welcome), the result is
     * sort(A, C) followed by sort(B).
     */
    fun observe(cityId: Long, containsWelcome: Boolean) = companyBox.query()
            .equal(BonusCompanyEntity_.cityId, cityId)
            .let { RxQuery.observable(it) }
            .map { it.map { it.toDomain() } }
            .map {
                if (containsWelcome) {
                    val discounts = it.filter { it.hasWelcomeDiscount() }
                    val nonDiscounts = it.filter { !it.hasWelcomeDiscount() }
                    return@map discounts.sort() + nonDiscounts.sort()
                } else {
                    return@map it.sort()
                }
            }

    fun observeById(id: Long) = companyBox.query()
            .equal(BonusCompanyEntity_.id, id)
            .let { RxQuery.observable(it) }
            .map { it.firstOrNull()?.toDomain() }

    fun observeByIds(ids: List<Long>) = companyBox.query()
            .filter { company -> company.id in ids }
            .let { RxQuery.observable(it) }
            .map { it.map { it.toDomain() } }

    /**
     * A missing id makes the cache read fail, which hands over to the network lookup filtered by
     * that id.
     */
    fun getById(id: Long, cityId: Long) = getByIdFromCache(id)
            .onErrorResumeNext(getByIdFromNetwork(id, cityId))

    fun getByIds(id: List<Long>, cityId: Long) = getByIdsFromCache(id)
            .onErrorResumeNext(getByIdsFromNetwork(id, cityId))

    fun getByUrl(url: String): Single<BonusCompanyV2> {
        return bonusService.getByUrl(BonusCompanyByUrlRequest(url))
                .map { it.data.toDomain(timeFormatter) }
                .flatMap { it.synchronizeWithLocalData() }
                .doOnSuccess { putInCache(listOf(it)) }
    }

    fun putInCache(companies: List<BonusCompanyV2>): List<BonusCompanyEntity> {
        // Programs are put first so they have ids. attach binds the fresh company entity to its
        // box so its to-many relation can take them. The single put at the end stores every
        // company together with its program links.
        return companies.map { it ->
            val company = it.toDb()
            val programs = it.programs.map { it.toDb() }
            companyBox.attach(company)
            programBox.put(programs)
            company.programs.addAll(programs)
            return@map company
        }.also { companyBox.put(it) }
    }

    /**
     * The service receives the challenge choice as the integer 1 or 0.
     */
    fun getUserCards(isChallenge: Boolean) = bonusService.getLoyaltyCards(if (isChallenge) 1 else 0)
            .map { it.data.toDomain() }

    private fun getFromCache(cityId: Long) = Single.fromCallable {
        companyBox.query()
                .equal(BonusCompanyEntity_.cityId, cityId)
                .build()
                .find()
                .map { it.toDomain() }
    }

    private fun getByIdFromCache(id: Long) = Single.fromCallable {
        companyBox[id]
    }.map { it.toDomain() }

    // Box.get skips unknown ids, so a short list fails the chain and falls back to the network
    private fun getByIdsFromCache(ids: List<Long>) = companyBox[ids]
            .map { it.toDomain() }
            .toSingle()
            .flatMap { it.takeIf { it.size == ids.size }?.toSingle() }

    /**
     * Fetches at most 1000 companies for the city, starting at offset 0, with no filter.
     */
    private fun getFromNetwork(cityId: Long) = bonusService.getCompaniesV2(cityId, null, 1000, 0, null)
            .map { it.data }
            .map { it.map { it.toDomain(timeFormatter) } }
            .flatMap { it.synchronizeWithLocalData() }
            .doOnSuccess { putInCache(it) }

    private fun getByIdFromNetwork(id: Long, cityId: Long): Single<BonusCompanyV2> {
        return FilterBuilder().apply { and { equals("id", id) } }
                .build()
                .let { bonusService.getCompaniesV2(cityId, it, 1, 0, null) }
                .map<BonusCompanyResponse> { it.data.firstOrNull() }
                .map { it.toDomain(timeFormatter) }
                .flatMap { it.synchronizeWithLocalData() }
                .doOnSuccess { putInCache(listOf(it)) }
    }

    private fun getByIdsFromNetwork(ids: List<Long>, cityId: Long): Single<List<BonusCompanyV2>> {
        // The page size equals the number of requested ids, so all matches fit in one response.
        return FilterBuilder().apply { and { `in`("id", ids.toTypedArray()) } }
                .build()
                .let { bonusService.getCompaniesV2(cityId, it, ids.size, 0, null) }
                .map { it.data }
                .map { it.map { it.toDomain(timeFormatter) } }
                .flatMap { it.synchronizeWithLocalData() }
                .doOnSuccess { putInCache(it) }
    }

    // Newest program first; companies with equal dates keep alphabetical order
    private fun List<BonusCompanyV2>.sort() = sortedBy { it.name?.lowCase() }
            .sortedByDescending { company -> company.programs.map { it.dateCreated.time }.maxOrNull() }

    /**
     * If the company is not cached, its getByIdFromCache read fails and the network copy is kept
     * unchanged.
     */
    private fun BonusCompanyV2.combineWithFavorite() = this@BonusCompaniesRepository.getByIdFromCache(id)
            .map { copy(isFavorite = it.isFavorite) }
            .onErrorResumeNext(Single.just(this@combineWithFavorite))

    private fun List<BonusCompanyV2>.combineWithFavorite(fromCache: List<BonusCompanyV2>): List<BonusCompanyV2> {
        return map { company ->
            val cacheEntity = fromCache.firstOrNull { it.id == company.id }
            // A company absent from the cache gets isFavorite false.
            company.copy(isFavorite = cacheEntity?.isFavorite ?: false)
        }
    }

    private fun BonusCompanyV2.synchronizeWithLocalData(): Single<BonusCompanyV2> {
        // With an authorized profile the network object is returned as is; otherwise its favourite
        // flag is taken from the cached copy.
        return getUserIsAuthorized()
                .takeIf { it }
                ?.run { this@synchronizeWithLocalData.toSingle() }
                ?: this@synchronizeWithLocalData.combineWithFavorite()
    }

    private fun List<BonusCompanyV2>.synchronizeWithLocalData(): Single<List<BonusCompanyV2>> {
        // The city comes from the first company; an empty list falls back to the application's
        // current city.
        return getFromCache(this.firstOrNull()?.cityId ?: applicationCityRepository.get().id)
                .map {
                    // This runs before the favourite merge, and the cache snapshot read above is
                    // still used for that merge.
                    this@BonusCompaniesRepository.removeUnavailableCompanies(this, it)
                    return@map if (getUserIsAuthorized()) this else this.combineWithFavorite(it)
                }
    }

    // Drops cached companies that are no longer returned by the network
    private fun removeUnavailableCompanies(freshCompanies: List<BonusCompanyV2>, cacheCompanies: List<BonusCompanyV2>) {
        val freshCompanyIds = freshCompanies.map { it.id }
        // Removal goes through entities rebuilt with toDb, so matching relies on the ids they
        // carry.
        cacheCompanies.filterNot { it.id in freshCompanyIds }
                .map { it.toDb() }
                .run { companyBox.remove(this) }
    }

    /**
     * Reads the profile's cached state synchronously each time it is called, with no network
     * request.
     */
    private fun getUserIsAuthorized() = profileRepository.getFromCache().isAuthorized
}
