package com.fenritro.screens.newcomplexshowgp

import com.core.models.data.newhouses.NewHouseInNewComplex
import io.reactivex.Single

/**
 * Keeps the houses that have flats to show.
 */
internal val FIlTER_NOT_FLAT: (NewHouseInNewComplex) -> Boolean = { (it.flatsValidCount ?: 0) > 0 }

internal fun <T> Single<List<T>>.filterList(predicate: (T) -> Boolean): Single<List<T>> =
    map { list -> list.filter(predicate) }
