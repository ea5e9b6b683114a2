/*
 * Sends each event at most once per instance and remembers the names already sent in an in-memory
 * list.
 */
package com.veltario.echat.analytics

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.stuffs.android.collections.put

class OneTimeEventSender {

    private val alreadySentEvents = mutableListOf<String>()

    fun send(event: BaseAnalyticEvent) {
        // Events are told apart only by eventName.
        if (event.eventName in alreadySentEvents) return

        AnalyticsInteractor.sendEvent(event)
        alreadySentEvents.put(event.eventName)
    }
}
