/*
 * Sends an analytics event when an estate is opened, choosing the event from the estate's status.
 */
package com.veltario.client.features.estate

import com.talmetec.AnalyticsInteractor
import com.core.models.data.estate.Estate
import com.core.models.mnemonics.estate.EstateStatus
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents

internal object EstateOpenAnalyticsTagger : (Estate) -> Unit {
    override fun invoke(estate: Estate) {
        val event = when (estate.status) {
            EstateStatus.SOLD -> EstateAnalyticEvents.OBJECTS_TAG_SOLD_OPEN
            EstateStatus.ON_DEPOSIT -> EstateAnalyticEvents.OBJECTS_TAG_DEPOSIT_OPEN
            // Both rent statuses share one event, so opening a RENT estate and opening a
            // RENT_AGENCY estate are tagged the same way.
            EstateStatus.RENT,
            EstateStatus.RENT_AGENCY -> EstateAnalyticEvents.OBJECTS_TAG_PASS_OPEN
            else -> null
        }
        // Any other status maps to null, so no event is sent for it.
        event?.let { AnalyticsInteractor.sendEvent(it) }
    }
}
