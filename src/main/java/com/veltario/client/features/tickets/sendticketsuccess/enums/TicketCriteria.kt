/*
 * Enumerates the rows of a list shown after a ticket is sent, each entry bundling a header flag, a
 * title string, an optional text string and an optional icon. The two header entries have no icon
 * and every other entry has one. Both textRes and iconRes are nullable, yet every entry here sets
 * textRes. The enum holds no logic, so a screen picks a subset of entries and renders each one
 * from these resources.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.veltario.client.R

/**
 * One row of the "what happens next" list shown after a ticket is sent. A header's text is shown
 * only to a user who is not signed in.
 */
enum class TicketCriteria(
    val isHeader: Boolean,
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int?,
    @DrawableRes val iconRes: Int?,
) {
    /**
     * The headers are the only entries with a null iconRes, so any code that draws the icon has to
     * handle null for them or check isHeader first.
     */
    WHAT_HAPPENS_NEXT_HEADER(true, R.string.ticket_criteria_what_happens_next_header_title, R.string.ticket_criteria_what_happens_next_header_text, null),
    GREAT_OFFER_HEADER(true, R.string.ticket_criteria_great_offer_header_title, R.string.ticket_criteria_great_offer_header_text, null),
    /**
     * The five specialist entries all use the person icon and differ only in their title and text
     * strings.
     */
    APPOINT_SPECIALIST_BUY(false, R.string.ticket_criteria_appoint_specialist_buy_title, R.string.ticket_criteria_appoint_specialist_buy_text, R.drawable.ic_person),
    APPOINT_SPECIALIST_SELL(false, R.string.ticket_criteria_appoint_specialist_sell_title, R.string.ticket_criteria_appoint_specialist_sell_text, R.drawable.ic_person),
    APPOINT_SPECIALIST_RENT(false, R.string.ticket_criteria_appoint_specialist_rent_title, R.string.ticket_criteria_appoint_specialist_rent_text, R.drawable.ic_person),
    APPOINT_SPECIALIST_PASS(false, R.string.ticket_criteria_appoint_specialist_pass_title, R.string.ticket_criteria_appoint_specialist_pass_text, R.drawable.ic_person),
    APPOINT_SPECIALIST_MORTGAGE(false, R.string.ticket_criteria_appoint_specialist_mortgage_title, R.string.ticket_criteria_appoint_specialist_mortgage_text, R.drawable.ic_person),
    /**
     * Entries from here through LOOKING_FOR_EMPLOYER share the search icon.
     */
    START_SEARCHING_ESTATE(false, R.string.ticket_criteria_start_searching_estate_title, R.string.ticket_criteria_start_searching_estate_text, R.drawable.ic_search),
    START_SEARCHING_ESTATE_IF_NEEDED(false, R.string.ticket_criteria_start_searching_estate_if_needed_title, R.string.ticket_criteria_start_searching_estate_if_needed_text, R.drawable.ic_search),
    START_SEARCHING_NEW_BUILDING(false, R.string.ticket_criteria_start_searching_new_building_title, R.string.ticket_criteria_start_searching_new_building_text, R.drawable.ic_search),
    LOOKING_FOR_BUYERS(false, R.string.ticket_criteria_looking_for_buyers_title, R.string.ticket_criteria_looking_for_buyers_text, R.drawable.ic_search),
    LOOKING_FOR_EMPLOYER(false, R.string.ticket_criteria_looking_for_employer_title, R.string.ticket_criteria_looking_for_employer_text, R.drawable.ic_search),
    /**
     * MORTGAGE_HELP and MORTGAGE share the percent icon with SALES, so only their strings tell
     * them apart.
     */
    MORTGAGE_HELP(false, R.string.ticket_criteria_mortgage_help_title, R.string.ticket_criteria_mortgage_help_text, R.drawable.ic_percent),
    MORTGAGE(false, R.string.ticket_criteria_mortgage_title, R.string.ticket_criteria_mortgage_text, R.drawable.ic_percent),
    /**
     * The three document entries share one icon, and so do the five settlement entries that
     * follow.
     */
    DOCUMENTS_BUY(false, R.string.ticket_criteria_documents_buy_title, R.string.ticket_criteria_documents_buy_text, R.drawable.ic_description),
    DOCUMENTS_NEW_BUILDING(false, R.string.ticket_criteria_documents_new_building_title, R.string.ticket_criteria_documents_new_building_text, R.drawable.ic_description),
    DOCUMENTS_RENT(false, R.string.ticket_criteria_documents_rent_title, R.string.ticket_criteria_documents_rent_text, R.drawable.ic_description),
    SETTLEMENTS_WITH_SELLER(false, R.string.ticket_criteria_settlements_with_seller_title, R.string.ticket_criteria_settlements_with_seller_text, R.drawable.ic_payments),
    SETTLEMENTS_NEW_BUILDING(false, R.string.ticket_criteria_settlements_new_building_title, R.string.ticket_criteria_settlements_new_building_text, R.drawable.ic_payments),
    SETTLEMENTS_SELL(false, R.string.ticket_criteria_settlements_sell_title, R.string.ticket_criteria_settlements_sell_text, R.drawable.ic_payments),
    SETTLEMENTS_RENT(false, R.string.ticket_criteria_settlements_rent_title, R.string.ticket_criteria_settlements_rent_text, R.drawable.ic_payments),
    SETTLEMENTS_WITH_LANDLORD(false, R.string.ticket_criteria_settlements_with_landlord_title, R.string.ticket_criteria_settlements_with_landlord_text, R.drawable.ic_payments),
    /**
     * BONUSES is the only entry with the loyalty icon.
     */
    BONUSES(false, R.string.ticket_criteria_bonuses_title, R.string.ticket_criteria_bonuses_text, R.drawable.ic_loyalty),
    SALES(false, R.string.ticket_criteria_sales_title, R.string.ticket_criteria_sales_text, R.drawable.ic_percent),
    /**
     * SINCH and TRANSPARENCY_OF_PROCESSES each use an icon that no other entry here uses.
     */
    SINCH(false, R.string.ticket_criteria_sinch_title, R.string.ticket_criteria_sinch_text, R.drawable.ic_verified_user),
    /**
     * The semicolon closes the entry list. values() returns entries in declaration order, so
     * moving a line changes ordinal values.
     */
    TRANSPARENCY_OF_PROCESSES(false, R.string.ticket_criteria_transparency_of_processes_title, R.string.ticket_criteria_transparency_of_processes_text, R.drawable.ic_lock);
}
