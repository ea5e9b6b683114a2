/*
 * Defines success and error analytics event pairs for deep links to objects, JK, JK flats,
 * specialists and bonuses, each reporting its constructor string.
 */
package com.veltario.client.buisness.analytics.deeplink

import com.talmetec.BaseAnalyticEvent

enum class DeepLinkAnaliticsEvent(override val eventName: String) : BaseAnalyticEvent {
    LINK_OBJECT_SUCCESS("link_OBJECT_SUCCESS"),
    LINK_OBJECT_ERROR("link_OBJECT_ERROR"),
    LINK_JK_SUCCESS("link_JK_SUCCESS"),
    LINK_JK_ERROR("link_JK_ERROR"),
    LINK_JK_FLAT_SUCCESS("link_JK_FLAT_SUCCESS"),
    LINK_JK_FLAT_ERROR("link_JK_FLAT_ERROR"),
    LINK_SPECIALIST_SUCCESS("link_SPECIALIST_SUCCESS"),
    LINK_SPECIALIST_ERROR("link_SPECIALIST_ERROR"),
    /**
     * The BONUS constants report DISCOUNT strings.
     */
    LINK_BONUS_SUCCESS("link_DISCOUNT_SUCCESS"),
    LINK_BONUS_ERROR("link_DISCOUNT_ERROR");

}
