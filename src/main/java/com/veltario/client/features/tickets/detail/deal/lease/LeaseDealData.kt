package com.veltario.client.features.tickets.detail.deal.lease

import com.core.models.data.specialist.SpecialistPreviewUi

/**
 * cityId stays private; callers read only the chat-button flag derived from it.
 */
data class LeaseDealData(
    val specialist: SpecialistPreviewUi?,
    private val cityId: Long,
    val loyaltyBonusesInCity: Boolean = false
) {
    // The chat button is hidden for the city with id 23
    val isNeedHideChatButton: Boolean
        get() = cityId == 23L
}
