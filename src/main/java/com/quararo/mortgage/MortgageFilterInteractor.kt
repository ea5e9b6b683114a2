/*
 * Keeps one mortgage filter in memory and in the repository's cache, and builds the default filter
 * for a currency and city. The relay filterSubject holds the filter last passed to
 * putCurrentFilter. The readers use it before or after the repository and fall back to
 * getDefaultValues. Snapshots from saveCurrentAsString feed hasFilterChanged. The changed* helpers
 * recompute the cost, sum and percent triple from one edited value. Other methods count filled
 * fields or send one analytics event per changed field, by comparing a filter against the defaults
 * or the stored filter.
 */
package com.quararo.mortgage

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.mortgage.CurrencyConfiguration
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.mortgage.filter.MortgageFilterEntity
import com.core.models.data.mortgage.filter.MortgageFilterField
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.models.mnemonics.mortgage.MortgageWorkExperience
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.utils.differsFrom
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.analytic.MortgageFilterEvents
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.ReplayRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@OptIn(ExperimentalStdlibApi::class)
class MortgageFilterInteractor(
    private val mortgageFilterRepository: MortgageFilterRepository,
    private val cityInteractor: CityInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val mortgageBankInteractor: MortgageBankInteractor,
    private val mortgageProgramInteractor: MortgageProgramInteractor,
    private val specialProgramsInteractor: SpecialProgramsInteractor,
    private val resourceManager: ResourceManager,
) {
    /**
     * Holds the latest filter given to putCurrentFilter. getCurrentFilterUrgently,
     * observeCurrentFilter and resetMortgageCity read its value, which is null until the first
     * put.
     */
    private val filterSubject =
        BehaviorRelay.create<MortgageFilter>()


    /**
     * Replays every string it has accepted and drops none, so hasFilterChanged can look at the
     * last two.
     */
    private val filterStrings = ReplayRelay.create<String>()

    /**
     * Loads the entity by id and converts it with the cached special programs. Any error in the
     * chain turns into defaults.
     */
    fun getCurrentFilter(
        currencyConfiguration: CurrencyConfiguration = CurrencyConfiguration.RUBLE,
        filterId: Long
    ): Single<MortgageFilter> =
        mortgageFilterRepository.getMortgageFilterById(filterId)
            .map { getMortgageFilter(it) }
            .map { relatedFilter ->
                relatedFilter
            }
            .onErrorReturn {
                // The defaults carry id 1, so the requested id is copied in to keep the caller's
                // filter identity.
                getDefaultValues(currencyConfiguration).copy(id = filterId)
            }

    /**
     * Tries three sources in order and blocks the caller: the in-memory filter only if its id
     * matches, then the repository's synchronous lookup, then defaults stamped with filterId.
     */
    fun getCurrentFilterUrgently(
        currencyConfiguration: CurrencyConfiguration = CurrencyConfiguration.RUBLE,
        filterId: Long
    ): MortgageFilter =
        filterSubject.value?.takeIf { mortgageFilter -> mortgageFilter.id == filterId }
            ?: mortgageFilterRepository.getMortgageFilterByIdUrgently(filterId)?.let { entity ->
                getMortgageFilter(entity)
            }
            ?: getDefaultValues(currencyConfiguration).copy(id = filterId)

    /**
     * Compares toString snapshots, so equality follows MortgageFilter's toString output. Saving A
     * then A gives false, and A then B gives true.
     */
    fun hasFilterChanged(): Boolean {
        val values = filterStrings.values
        val lastValueId = values.lastIndex
        // The size check short-circuits first, so with zero or one snapshot lastValueId - 1 is
        // never used as an index.
        return values.size >= 2 && values[lastValueId] != values[lastValueId - 1]
    }

    /**
     * On each cache emission it uses the entity with filterId if present. Otherwise it takes the
     * in-memory filter, whatever its id, and then defaults with id 1.
     */
    fun observeCurrentFilter(
        filterId: Long,
        currencyConfiguration: CurrencyConfiguration = CurrencyConfiguration.RUBLE
    ): Observable<MortgageFilter> =
        mortgageFilterRepository.observeMortgageFilterFromCache().map { filterEntities ->
            (filterEntities.getFilter(filterId) ?: filterSubject.value
            ?: getDefaultValues(currencyConfiguration))
        }

    /**
     * The relay is updated as soon as this is called, while the cache write is the returned
     * Completable.
     */
    fun putCurrentFilter(mortgageFilter: MortgageFilter): Completable {
        filterSubject.accept(mortgageFilter)
        return mortgageFilterRepository.putMortgageFilterInCache(mortgageFilter.toDb())
    }

    /**
     * Unlike putCurrentFilter, this leaves filterSubject untouched.
     */
    fun putCurrentFilterByGettingId(mortgageFilter: MortgageFilter): Single<Long> =
        mortgageFilterRepository.putMortgageFilterInCacheWithGettingId(mortgageFilter.toDb())

    fun saveCurrentAsString(mortgageFilter: MortgageFilter) =
        filterStrings.accept(mortgageFilter.toString())

    fun getProgramsCount(filter: MortgageFilter): Single<Int> =
        mortgageProgramInteractor.count(filter)

    fun getBanksCount(filter: MortgageFilter): Single<Int> =
        mortgageBankInteractor.count(filter)

    /**
     * Resolves the city's currency, builds defaults for that currency and city, and keeps the
     * in-memory filter's id if there is one, else id 1.
     */
    fun resetMortgageCity(cityId: Long): Completable =
        currencyInteractor.singleGetByCityId(cityId)
            .map { CurrencyConfiguration[it] }
            .flatMapCompletable { currencyConfiguration ->
                val defaults = getDefaultValues(currencyConfiguration, cityId)
                putCurrentFilter(defaults.copy(id = filterSubject.value?.id ?: defaults.id))
            }

    /**
     * initialPercent uses integer division. For example, an initial default of 2,000,000 on a cost
     * default of 10,000,000 gives 20.
     */
    fun getDefaultValues(
        currencyConfiguration: CurrencyConfiguration = CurrencyConfiguration.RUBLE,
        cityId: Long? = null,
    ) = MortgageFilter(
        id = 1,
        cityId = cityId ?: applicationCityInteractor.getCityId(),
        cost = currencyConfiguration.costDefault,
        creditTerm = 20,
        initialSum = currencyConfiguration.initialSumDefault,
        creditSum = currencyConfiguration.creditSumDefault,
        initialPercent = (currencyConfiguration.initialSumDefault * 100 / currencyConfiguration.costDefault),
        workExperience = MortgageWorkExperience.SIX,
        selectedType = MortgageEstateType.REALTY,
        socialPrograms = mutableListOf(),
        selectedBanksIds = emptyList()
    )

    /**
     * Splits the cost by percent: sum = cost * percent / 100, and the first slot gets cost - sum.
     * For example, cost 5,000,000 and 15% give (4,250,000, 750,000, 15). A null or zero cost gives
     * all zeros, and a null percent counts as 0.
     */
    fun changedCost(cost: Long?, percent: Long?): Single<MortgageFilterField> =
        Single.just(
            (cost ?: 0).let { costValue ->
                (percent ?: 0).let { costPercent ->
                    if (costValue != 0L) {
                        val sum = costValue * costPercent / 100
                        MortgageFilterField(
                            costValue - sum,
                            sum,
                            costPercent
                        )
                    } else
                        MortgageFilterField(0, 0, 0)
                }
            }
        )

    /**
     * A null cost becomes 1, not 0, and the sum is clamped to the cost. Cost 3,000,000 with sum
     * 450,000 gives (2,550,000, 450,000, 15). A sum of 4,000,000 clamps to give (0, 3,000,000,
     * 100).
     */
    fun changedSum(cost: Long?, sum: Long?): Single<MortgageFilterField> =
        Single.just(
            (cost ?: 1).let { costValue ->
                // the sum can't exceed the cost
                (sum ?: 0).let { if (it > costValue) costValue else it }.let { sumValue ->
                    if (costValue != 0L) {
                        MortgageFilterField(
                            costValue - sumValue,
                            sumValue,
                            sumValue * 100 / costValue
                        )
                    } else MortgageFilterField(0, 0, 0)
                }
            }
        )

    /**
     * The slot layout matches changedSum, but the edited value goes in the first slot and the
     * percent is of the remainder. Cost 3,000,000 with 2,400,000 gives (2,400,000, 600,000, 20). A
     * null cost becomes 0 and gives zeros.
     */
    fun changedCreditSum(cost: Long?, sum: Long?): Single<MortgageFilterField> =
        Single.just(
            (cost ?: 0).let { costValue ->
                // the sum can't exceed the cost
                (sum ?: 0).let { if (it > costValue) costValue else it }.let { sumValue ->
                    if (costValue != 0L) {
                        MortgageFilterField(
                            sumValue,
                            costValue - sumValue,
                            (costValue - sumValue) * 100 / costValue
                        )
                    } else MortgageFilterField(0, 0, 0)
                }
            }
        )

    /**
     * Counts up to nine fields that differ from the defaults for the currency of the filter's own
     * country. initialPercent is not checked. An unknown filterId gives 0.
     */
    fun filledFilterFieldsCount(filterId: Long): Int {
        return mortgageFilterRepository.getMortgageFilterUrgently()
            .getFilter(filterId)
            ?.let { filter ->
                val currencyConfiguration =
                    cityInteractor.getById(filter.cityId)
                        ?.country?.currency?.let { CurrencyConfiguration[it] }
                        ?: CurrencyConfiguration.RUBLE
                // Only the currency comes from this call. The city is checked against the
                // application city directly, not against defaultFilter.cityId.
                val defaultFilter = getDefaultValues(currencyConfiguration)
                listOf(
                    filter.cityId != applicationCityInteractor.getCityId(),
                    filter.cost != defaultFilter.cost,
                    filter.creditTerm != defaultFilter.creditTerm,
                    filter.creditSum != defaultFilter.creditSum,
                    filter.initialSum != defaultFilter.initialSum,
                    filter.socialPrograms.isNotEmpty(),
                    filter.selectedBanksIds.isNotEmpty(),
                    filter.workExperience != defaultFilter.workExperience,
                    filter.selectedType != defaultFilter.selectedType
                )
            }?.count { it } ?: 0
    }

    /**
     * Passes the cached special programs along with the resource manager to
     * MortgageFilter.getParameters.
     */
    fun getParameters(filter: MortgageFilter) =
        filter.getParameters(
            resource = resourceManager,
            programs = specialProgramsInteractor.getFromCache()
        )

    /**
     * The old filter is the stored one, or defaults with filterId if the load fails. Events are
     * sent synchronously while the inner block runs, and the Completable completes after they are
     * sent.
     */
    fun sendAnalyticEvents(
        new: MortgageFilter,
        currencyConfiguration: CurrencyConfiguration,
        filterId: Long,
        checkInitialSum: Boolean,
        checkInitialPercent: Boolean
    ) = getCurrentFilter(currencyConfiguration, filterId).flatMapCompletable { old ->
        buildList<BaseAnalyticEvent> {
            // The city event needs both conditions: the city moved away from the application city
            // and also differs from the stored one.
            if (new.cityId != applicationCityInteractor.getCityId() && old.cityId != new.cityId)
                add(MortgageFilterEvents.MORTGAGE_FILTER_CITY)
            if (new.selectedType differsFrom old.selectedType) add(MortgageFilterEvents.MORTGAGE_FILTER_TYPE)
            // Initial sum and percent are reported only when the caller's flags allow it, even if
            // both values changed.
            if (new.initialSum != old.initialSum && checkInitialSum) add(
                MortgageFilterEvents.MORTGAGE_FILTER_FIRST_CURRENCY
            )
            if (new.initialPercent != old.initialPercent && checkInitialPercent) add(
                MortgageFilterEvents.MORTGAGE_FILTER_FIRST_PERCENT
            )
            if (new.socialPrograms differsFrom old.socialPrograms) add(MortgageFilterEvents.MORTGAGE_FILTER_SOCIAL)
            if (new.workExperience differsFrom old.workExperience) add(MortgageFilterEvents.MORTGAGE_FILTER_EXPERIENCE)
            if (new.selectedBanksIds differsFrom old.selectedBanksIds) add(MortgageFilterEvents.MORTGAGE_FILTER_BANK)
        }.forEach { event -> AnalyticsInteractor.sendEvent(event) }
        Completable.complete()
    }

    /**
     * Converts the first entity whose id matches, or returns null if none does. Duplicate ids
     * resolve to the earliest in the list.
     */
    private fun List<MortgageFilterEntity>.getFilter(filterId: Long): MortgageFilter? =
        firstOrNull { it.id == filterId }?.toDomain(
            specialPrograms = specialProgramsInteractor.getFromCache()
        )

    private fun getMortgageFilter(entity: MortgageFilterEntity): MortgageFilter =
        entity.toDomain(
            specialPrograms = specialProgramsInteractor.getFromCache()
        )

    @Suppress("unused")
    companion object
}
