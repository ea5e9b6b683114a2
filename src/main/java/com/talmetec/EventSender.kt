package com.talmetec

/**
 * Sends the event a screen was configured with.
 */
interface EventSender {
    fun sendEvent()
}

/**
 * Sends the given event, or nothing when it is null.
 */
class EventSenderImpl(private val event: BaseAnalyticEvent?) : EventSender {
    override fun sendEvent() {
        event?.let { AnalyticsInteractor.sendEvent(it) }
    }
}
