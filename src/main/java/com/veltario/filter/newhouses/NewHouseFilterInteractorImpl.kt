/*
 * Implements the new-houses filter operations. Defaults wrap the shared search filter, and counts
 * send the converted request string to the flat repository.
 */
package com.veltario.filter.newhouses

import com.core.models.data.currency.Currency
import com.veltario.filter.SearchFilterInteractor
import com.quararo.objects.flat.NewHouseFlatRepository
import io.reactivex.Single

class NewHouseFilterInteractorImpl(
    private val searchFilterInteractor: SearchFilterInteractor,
    private val newHouseFlatRepository: NewHouseFlatRepository
) : NewHouseFilterInteractor {

    /**
     * Filters are keyed by id, and a later put with the same id replaces the earlier filter.
     */
    private val filterCacheMap = mutableMapOf<Long, NewHousesFilter>()

    /**
     * Each call builds a new filter from whatever searchFilterInteractor.get returns at that
     * moment.
     */
    private fun getDefaultFilter(): NewHousesFilter = NewHousesFilter(
        searchFilterInteractor.get()
    )

    override fun getDefault(): NewHousesFilter = getDefaultFilter()

    override fun put(id: Long, filter: NewHousesFilter) {
        filterCacheMap[id] = filter
    }

    override fun generateRequestFilter(
        newHousesFilter: NewHousesFilter,
        currency: Currency?
    ): String = newHousesFilter.toRequest(currency)

    /**
     * Uses the same toRequest conversion as generateRequestFilter, so the count is fetched with
     * the same string that method builds for this filter and currency.
     */
    override fun getFlatsNewComplexCount(
        filter: NewHousesFilter,
        currency: Currency?
    ): Single<Int> = newHouseFlatRepository.getFlatsNewComplexCount(
        filter.toRequest(currency)
    )
}
