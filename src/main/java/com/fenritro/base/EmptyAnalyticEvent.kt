package com.fenritro.base

import com.talmetec.EventSender

/**
 * For selectors whose search sends no analytics event.
 */
class EmptyAnalyticEvent : EventSender {
    override fun sendEvent() {}
}
