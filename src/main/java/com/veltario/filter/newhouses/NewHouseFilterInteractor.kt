/*
 * Declares the new-houses filter operations: a default filter, storing a filter by id, converting
 * a filter to a request string, and fetching the matching flat count as a Single with an optional
 * currency.
 */
package com.veltario.filter.newhouses

import com.core.models.data.currency.Currency
import io.reactivex.Single

interface NewHouseFilterInteractor {
    fun getDefault(): NewHousesFilter

    fun put(id: Long, filter: NewHousesFilter)

    fun generateRequestFilter(
        newHousesFilter: NewHousesFilter,
        currency: Currency? = null
    ): String

    fun getFlatsNewComplexCount(
        filter: NewHousesFilter,
        currency: Currency? = null
    ): Single<Int>
}
