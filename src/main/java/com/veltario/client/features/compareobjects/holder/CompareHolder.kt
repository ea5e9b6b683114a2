/*
 * Carries a refresh flag that starts false and replays its latest value to new subscribers, while
 * hide() stops observers from pushing values.
 */
package com.veltario.client.features.compareobjects.holder

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class CompareHolder {
    private val needRefreshRelay = BehaviorRelay.createDefault<Boolean>(false)

    fun observeRefresh(): Observable<Boolean> = needRefreshRelay.hide()

    fun setNeedRefresh(refresh: Boolean) {
        needRefreshRelay.accept(refresh)
    }
}
