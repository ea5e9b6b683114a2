/*
 * Defines analytics events for opening an order-call screen, with one entry for each kind of
 * listing or service. Every entry carries the event name string that BaseAnalyticEvent exposes.
 * Each name is the lowercased entry name followed by "_order_call_OPEN", so
 * FLATS_RENT_ORDER_CALL_OPEN sends "flats_rent_order_call_OPEN".
 */
package com.veltario.client.buisness.analytics.tickets

import com.talmetec.BaseAnalyticEvent

enum class CreateTicketAnalyticsEvents(
    override val eventName: String
) : BaseAnalyticEvent {

    BUILDER_ORDER_CALL_OPEN("builder_order_call_OPEN"),
    FLATS_ORDER_CALL_OPEN("flats_order_call_OPEN"),

    FLATS_RENT_ORDER_CALL_OPEN("flats_rent_order_call_OPEN"),
    COMMERCE_ORDER_CALL_OPEN("commerce_order_call_OPEN"),

    COMMERCE_RENT_ORDER_CALL_OPEN("commerce_rent_order_call_OPEN"),
    COTTAGES_ORDER_CALL_OPEN("cottages_order_call_OPEN"),

    COTTAGES_RENT_ORDER_CALL_OPEN("cottages_rent_order_call_OPEN"),
    GARAGE_ORDER_CALL_OPEN("garage_order_call_OPEN"),

    ONLINE_DEAL_ORDER_CALL_OPEN("online_deal_order_call_OPEN"),
    MORTGAGE_PROGRAM_ORDER_CALL_OPEN("mortgage_program_order_call_OPEN"),

    JK_ORDER_CALL_OPEN("jk_order_call_OPEN"),

    JK_FLAT_ORDER_CALL_OPEN("jk_flat_order_call_OPEN"),
    TAX_ORDER_CALL_OPEN("tax_order_call_OPEN"),
    JK_GROUP_FLATS_ORDER_CALL_OPEN("jk_group_flats_order_call_OPEN"),
    /**
     * This lone semicolon closes the entry list, so a new entry goes above it with a trailing
     * comma.
     */
    ;

}
