/*
 * Adapts SearchFilterInteractor to the FilterHolder interface by handing observation, new
 * searches, the filled-field count and reads straight to the interactor.
 */
package com.veltario.client.buisness.searchfilter

import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder

class SearchFilterHolder(private val searchFilterInteractor: SearchFilterInteractor) : FilterHolder {
    /**
     * Read once at construction. Later changes in the interactor don't update it, and assigning it
     * doesn't reach the interactor, whereas get() queries the interactor each time.
     */
    override var filter: SearchFilter = searchFilterInteractor.get()

    override fun observe() = searchFilterInteractor.observe()

    override fun newSearch(newFilter: SearchFilter, isNew: Boolean) {
        searchFilterInteractor.newSearch(newFilter, isNew)
    }
    override fun filledFilterFieldsCount() = searchFilterInteractor.filledFilterFieldsCount()

    override fun get() = searchFilterInteractor.get()


}
