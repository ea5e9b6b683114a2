package com.veltario.client.buisness.searchfilter

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder
import com.core.models.data.filter.Address
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The filter of the list of cottage villages like one estate: cottage villages in the city of the
 * current search. It is kept here and never becomes the user's search; the villages themselves are
 * picked by the list from the estate.
 */
class CottageVillagesByObjectSearchFilterHolder(searchFilterInteractor: SearchFilterInteractor) : FilterHolder {

    override var filter: SearchFilter = SearchFilter(
        `class` = EstateClass.COTTAGES,
        address = Address(city = searchFilterInteractor.get().address.city),
        isCottageVillage = true
    )

    private val relay = BehaviorRelay.createDefault(filter)

    override fun newSearch(filter: SearchFilter, clearFilled: Boolean) {
        this.filter = filter
        relay.accept(filter)
    }

    override fun observe(): Observable<SearchFilter> = relay.hide()

    override fun get(): SearchFilter = filter

    // Nothing of this filter is filled by the user.
    override fun filledFilterFieldsCount(): Int = 0
}
