/*
 * Defines ten ScreenElementKey constants that key the elements of the ticket detail screen.
 */
package com.veltario.client.features.tickets.detail.recycler

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

enum class TicketScreenElement : ScreenElementKey {
    DEMAND,
    SEARCH,
    MORTGAGE,
    BOOKING,
    PREPARING_FOR_DEAL,
    DEAL_ESTATE,
    DEAL_NEWCOMPLEX,
    PREPARING_FOR_SALE,
    SEARCH_BUYERS,
    BONUS,
}
