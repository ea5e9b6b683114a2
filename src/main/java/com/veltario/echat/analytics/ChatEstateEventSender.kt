/*
 * Sends at most one analytics event per instance, choosing the personal-manager event or the
 * assignee event from the list of specialists.
 */
package com.veltario.echat.analytics

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.specialist.SpecialistPreviewUi

class ChatEstateEventSender {

    /**
     * This flag is never reset, so a second qualifying call on the same instance sends nothing.
     */
    private var isSent = false

    fun send(
        specialists: List<SpecialistPreviewUi>,
        eventForPersonalManager: BaseAnalyticEvent,
        eventForAssignee: BaseAnalyticEvent
    ) {
        val hasPersonalSpecialist = specialists.any { it.isPersonalSpecialist }
        val hasChat = specialists.any { it.hasChat }

        // Sent only once, and only when some specialist has a chat
        val eventTosend = when {
            !hasChat || isSent -> null
            // The two checks are independent, so a personal specialist without a chat still
            // selects this event if any other specialist has a chat.
            hasPersonalSpecialist -> eventForPersonalManager
            else -> eventForAssignee
        }
        if (eventTosend == null) return

        AnalyticsInteractor.sendEvent(eventTosend)
        isSent = true
    }
}
