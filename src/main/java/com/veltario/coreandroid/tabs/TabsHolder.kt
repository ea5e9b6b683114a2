/*
 * Holds an Int in a relay whose starting value is 0.
 */
package com.veltario.coreandroid.tabs

import com.jakewharton.rxrelay2.BehaviorRelay

class TabsHolder {
    /**
     * Replays its latest value to each new subscriber, starting with 0.
     */
    private val selectedTab: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
}
