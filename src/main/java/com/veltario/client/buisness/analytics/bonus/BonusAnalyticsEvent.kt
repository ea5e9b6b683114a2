/*
 * Lists analytics events for the bonus screens, each constant passing its string to eventName from
 * BaseAnalyticEvent. Every string starts with "lp_", then a lowercase screen segment and an
 * uppercase action, so MAIN_SLIDER_OPEN_DISCOUNT sends "lp_main_slider_OPEN_DISCOUNT".
 */
package com.veltario.client.buisness.analytics.bonus

import com.talmetec.BaseAnalyticEvent

enum class BonusAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    MAIN_SLIDER_OPEN_DISCOUNT("lp_main_slider_OPEN_DISCOUNT"),
    MAIN_MENU_OPEN_CATEGORIES("lp_main_menu_OPEN_CATEGORIES"),
    MAIN_MENU_OPEN_ALL("lp_main_menu_OPEN_ALL"),
    MAIN_ABOUT_TAP_LINK("lp_main_about_TAP_LINK"),
    MAIN_OPEN_REQUEST("lp_main_OPEN_REQUEST"),
    MAIN_OPEN_PARTNERSHIP("lp_main_OPEN_PARTNERSHIP"),

    CATEGORIES_OPEN_CATEGORY("lp_categories_OPEN_CATEGORY"),

    LIST_OPEN_DISCOUNT("lp_list_OPEN_DISCOUNT"),
    LIST_OPEN_REQUEST("lp_list_OPEN_REQUEST"),
    LIST_OPEN_PARTNERSHIP("lp_list_OPEN_PARTNERSHIP"),
    LIST_OPEN_MAP("lp_list_OPEN_MAP"),

    DISCOUNT_TAP_PHONE("lp_discount_TAP_PHONE"),
    DISCOUNT_TAP_WEB("lp_discount_TAP_WEB"),
    DISCOUNT_TAP_SUPPORT("lp_discount_TAP_SUPPORT"),
    DISCOUNT_OPEN_REQUEST("lp_discount_OPEN_REQUEST"),
    DISCOUNT_OPEN_PARTNERSHIP("lp_discount_OPEN_PARTNERSHIP"),

    PARTNERSHIP_SEND_TICKET("lp_partnership_SEND_TICKET"),

    /**
     * This string differs from PARTNERSHIP_SEND_TICKET only by the "_p" suffix, which keeps the
     * two as separate events.
     */
    PARTNERSHIP_SEND_TICKET_TRY("lp_partnership_SEND_TICKET_p"),

    REQUEST_SEND_TICKET("lp_request_SEND_TICKET"),

    /**
     * The same "_p" suffix keeps this event apart from REQUEST_SEND_TICKET.
     */
    REQUEST_SEND_TICKET_TRY("lp_request_SEND_TICKET_p"),

    MAP_SLIDER_OPEN_DISCOUNT("lp_map_slider_OPEN_DISCOUNT"),


    MAIN_MENU_OPEN_ACTIONS("lp_main_menu_OPEN_ACTIONS"),
    MAIN_MENU_OPEN_FAV("lp_main_menu_OPEN_FAV"),
    MAIN_MENU_OPEN_WELCOME("lp_main_menu_OPEN_WELCOME"),

    DISCOUNT_ADD_FAV("lp_discount_ADD_FAV"),
    DISCOUNT_REMOVE_FAV("lp_discount_REMOVE_FAV"),

    SEARCH_OPEN("lp_search_OPEN"),
    /**
     * The constant name does not match its string, which ends in OPEN_MORE, so anything matching
     * sent events must use the string.
     */
    OPEN_BONUS_SCREEN("lp_OPEN_MORE"),
    DISCOUNT_AUTH("lp_discount_AUTH"),

    DISCOUNT_EXPAND_DESC("lp_discount_EXPAND_DESC"),

    DISCOUNT_USE("lp_discount_USE"),
    DISCOUNT_USE_WELCOME("lp_discount_USE_WELCOME"),
    DISCOUNT_USE_DEAL("lp_discount_USE_DEAL"),

    DISCOUNT_SHARE("lp_discount_SHARE"),

    DISCOUNT_OPEN_MAP("lp_discount_OPEN_MAP"),

    OPEN_DISCOUNT("lp_OPEN_DISCOUNT"),

    USE_MAIN_DISCOUNT("lp_main_discount_USE");



}
