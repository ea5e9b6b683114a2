package com.veltario.coreandroid.bottomtabvisibility

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class BottomTabVisibilityController {

    /**
     * The relay starts at true, and each new subscriber gets the latest value right away.
     */
    private val relay = BehaviorRelay.createDefault<Boolean>(true)

    fun show(isVisible: Boolean) = relay.accept(isVisible)

    fun observe(): Observable<Boolean> = relay

}
