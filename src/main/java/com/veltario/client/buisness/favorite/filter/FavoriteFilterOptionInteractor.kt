/*
 * Holds the chosen favorites filter option in a relay that starts at ALL; callers read it, set it,
 * reset it to ALL, or subscribe and get the current option first.
 */
package com.veltario.client.buisness.favorite.filter

import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class FavoriteFilterOptionInteractor {
    private val filterOption = BehaviorRelay.createDefault(FavoriteFilterOption.ALL)

    fun observe(): Observable<FavoriteFilterOption> = filterOption.hide()

    fun get() = filterOption.value

    fun set(option: FavoriteFilterOption) {
        filterOption.accept(option)
    }

    fun setDefault() = filterOption.accept(FavoriteFilterOption.ALL)
}
