/*
 * Supplies one ticket's search filter through the FilterHolder contract. The filter is fetched
 * from TicketInteractor by the injected ticket id, the filled-field count is always 0, and
 * newSearch ignores its input.
 */
package com.veltario.client.buisness.tickets

import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.di.TicketId
import com.veltario.filter.SearchFilter
import com.veltario.filter.business.FilterHolder
import io.reactivex.Observable

class DemandFilterHolder(private val ticketInteractor: TicketInteractor,
                         @TicketId private val ticketId: PrimitiveWrapper<Long>)
    : FilterHolder {

    /**
     * Emits the filter property's value at the moment observe is called, once, and then completes.
     * Later changes to filter are not tracked.
     */
    override fun observe(): Observable<SearchFilter> = Observable.just(filter)

    override var filter: SearchFilter = ticketInteractor.get(ticketId.value)

    /**
     * Queries TicketInteractor again on every call instead of returning the stored filter
     * property.
     */
    override fun get(): SearchFilter = ticketInteractor.get(ticketId.value)

    override fun filledFilterFieldsCount(): Int {
        return 0
    }

    override fun newSearch(newFilter: SearchFilter, fromFirstPage: Boolean) {
        // do nothing
    }
}
