/*
 * Names the events for opening a push notification, one per push kind, each with a fixed eventName
 * ending in OPEN_PUSH. A call site picks the entry that matches the push it handles, and the enum
 * holds no logic beyond the string.
 */
package com.veltario.client.buisness.analytics.notifications

import com.talmetec.BaseAnalyticEvent

enum class NotificationsAnalyticsEvents(override val eventName: String) : BaseAnalyticEvent {
    TICKETS_NEW_COMP_OPEN_PUSH(eventName = "tickets_new_comp_OPEN_PUSH"),
    TICKETS_ASSIGNED_OPEN_PUSH(eventName = "tickets_assigned_OPEN_PUSH"),
    TICKETS_ON_DEPOSIT_OPEN_PUSH(eventName = "tickets_on_deposit_OPEN_PUSH"),
    TICKETS_NEW_SHOW_OPEN_PUSH(eventName = "tickets_new_show_OPEN_PUSH"),
    /**
     * TICKETS_MORTGAGE_OPEN_PUSH and MORTGAGE_TICKET_OPEN_PUSH send different strings, so they are
     * counted as separate events.
     */
    TICKETS_MORTGAGE_OPEN_PUSH(eventName = "tickets_mortgage_OPEN_PUSH"),
    FAVORITES_UPDATES_OPEN_PUSH(eventName = "favorites_updates_OPEN_PUSH"),
    LP_NEW_DISCOUNT_OPEN_PUSH(eventName = "lp_new_discount_OPEN_PUSH"),
    BLOG_NEW_ARTICLE_OPEN_PUSH(eventName = "blog_new_article_OPEN_PUSH"),
    SUBSCRIPTIONS_OPEN_PUSH(eventName = "subscriptions_OPEN_PUSH"),
    TICKET_STATUS_OPEN_PUSH(eventName = "ticket_status_OPEN_PUSH"),
    OBJECTS_SEARCH_OPEN_PUSH(eventName = "objects_search_OPEN_PUSH"),
    PHOTO_OPEN_PUSH(eventName = "photo_OPEN_PUSH"),
    PRESENT_OPEN_PUSH(eventName = "present_OPEN_PUSH"),
    /**
     * BONUS_OPEN_PUSH reports under the lp_ prefix, which it shares with
     * LP_NEW_DISCOUNT_OPEN_PUSH.
     */
    BONUS_OPEN_PUSH(eventName = "lp_OPEN_PUSH"),
    MORTGAGE_TICKET_OPEN_PUSH(eventName = "ticket_mortgage_insurance_OPEN_PUSH"),
    SECONDARY_SELL_TICKET_OPEN_PUSH(eventName = "ticket_sell_OPEN_PUSH"),
    SECONDARY_RENT_TICKET_OPEN_PUSH(eventName = "ticket_rent_OPEN_PUSH"),
    COUNTER_TRANSACTIONS_OPEN_PUSH(eventName = "counter_deal_OPEN_PUSH")
}
