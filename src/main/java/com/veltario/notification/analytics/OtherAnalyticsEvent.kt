package com.veltario.notification.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Each eventName is sent to analytics exactly as written, so a constant's name may differ from its
 * event: GIFT_FLAT reports kvp and VELTARIO_BONUS reports lp. Changing a string splits existing
 * reports.
 */
internal enum class OtherAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    FEEDBACK_SHOW_PUSH("feedback_SHOW_PUSH"),
    SAFE_DEAL_SHOW_PUSH("safe_deal_SHOW_PUSH"),
    BUY_NEWHOUSES_SHOW_PUSH("buy_newhouses_SHOW_PUSH"),
    BONUS_SHOW_PUSH("bonus_SHOW_PUSH"),
    FEEDBACK_OPEN_PUSH("feedback_OPEN_PUSH"),
    SAFE_DEAL_OPEN_PUSH("safe_deal_OPEN_PUSH"),
    BUY_NEWHOUSES_OPEN_PUSH("buy_newhouses_OPEN_PUSH"),
    BONUS_OPEN_PUSH("bonus_OPEN_PUSH"),
    GIFT_FLAT_SHOW_PUSH("kvp_SHOW_PUSH"),
    ONLINE_CONSULTANT_SHOW_PUSH("onlinecons_SHOW_NOTIFICATION"),
    PERSONAL_MANAGER_SHOW_PUSH("personal_manager_SHOW_PUSH"),
    PERSONAL_MANAGER_REPLACE_SHOW_PUSH("personal_manager_replace_SHOW_PUSH"),
    TICKET_STATUS_SHOW_PUSH("ticket_status_SHOW_PUSH"),
    OBJECT_SEARCH_SHOW_PUSH("objects_search_SHOW_PUSH"),
    PHOTO_SHOW_PUSH("photo_SHOW_PUSH"),
    PRESENT_SHOW_PUSH("present_SHOW_PUSH"),
    VELTARIO_BONUS_SHOW_PUSH("lp_SHOW_PUSH"),
    TICKET_MORTGAGE_INSURANCE_SHOW_PUSH("ticket_mortgage_insurance_SHOW_PUSH"),
    TICKET_SELL_SHOW_PUSH("ticket_sell_SHOW_PUSH"),
    TICKET_RENT_SHOW_PUSH("ticket_rent_SHOW_PUSH"),
    COUNTER_DEAL_SHOW_PUSH("counter_deal_SHOW_PUSH"),
    NOTIFICATION_NETWORK_INFO("notification_NETWORK_INFO"),
    CALL_SHOW_PUSH("call_SHOW_PUSH")
}
