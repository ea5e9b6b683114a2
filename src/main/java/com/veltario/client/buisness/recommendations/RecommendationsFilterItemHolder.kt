/*
 * Keeps the current recommendations sort option in a relay seeded with BUY, so observers get the
 * latest value as soon as they subscribe.
 */
package com.veltario.client.buisness.recommendations

import com.veltario.filter.business.RecommendationsSortingOptions
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable

class RecommendationsFilterItemHolder {
    private val sortOptionRelay = BehaviorRelay.createDefault<RecommendationsSortingOptions>(getDefault())

    fun observe() = sortOptionRelay.hide()

    /**
     * This is never null because the relay starts with a default value.
     */
    fun getFilter(): RecommendationsSortingOptions = sortOptionRelay.value!!

    fun setFilter(value: RecommendationsSortingOptions) = sortOptionRelay.accept(value)

    /**
     * The reset happens on each subscription, not when clear is called.
     */
    fun clear(): Completable = Completable.fromCallable { sortOptionRelay.accept(getDefault()) }

    private fun getDefault() = RecommendationsSortingOptions.BUY
}
