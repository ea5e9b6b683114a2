/*
 * Contract for holding a current SearchFilter: replacing it by a new search, observing it through
 * an Observable, reading it and counting filled fields.
 */
package com.veltario.filter.business

import com.veltario.filter.SearchFilter
import io.reactivex.Observable

interface FilterHolder {
    var filter: SearchFilter
    fun newSearch(filter: SearchFilter, clearFilled: Boolean = true)
    fun observe(): Observable<SearchFilter>
    fun get(): SearchFilter
    fun filledFilterFieldsCount(): Int
}
