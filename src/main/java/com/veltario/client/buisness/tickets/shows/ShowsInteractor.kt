/*
 * Holds the selected shows filter in a relay seeded with ALL and lets callers read, set, observe
 * or reset it; each instance keeps its own selection.
 */
package com.veltario.client.buisness.tickets.shows

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable

class ShowsInteractor {

    private val selectedOption = BehaviorRelay.createDefault(getDefaultValue())

    var filterOption: ShowsFilterOption
        get() = selectedOption.value!!
        set(value) = selectedOption.accept(value)

    fun observeFilterOption(): Observable<ShowsFilterOption> = selectedOption.hide()

    /**
     * The reset happens only once the returned Completable is subscribed.
     */
    fun clearFilter() = Completable.fromCallable {
        selectedOption.accept(getDefaultValue())
    }

    fun getDefaultValue(): ShowsFilterOption = ShowsFilterOption.ALL
}
