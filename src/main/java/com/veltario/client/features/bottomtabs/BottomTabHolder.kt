/*
 * Shares tab-selection requests between callers. setSelectTab pushes a value into a BehaviorRelay,
 * which replays the latest value to each new subscriber. observeChangingSelectTab exposes the
 * relay only as a read-only stream.
 */
package com.veltario.client.features.bottomtabs

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class BottomTabHolder {

    private val bottomTabBehaviour = BehaviorRelay.create<BottomDeeplinkData>()

    fun setSelectTab(value: BottomDeeplinkData) {
        bottomTabBehaviour.accept(value)
    }

    fun observeChangingSelectTab(): Observable<BottomDeeplinkData> {
        return bottomTabBehaviour.hide()
    }
}
