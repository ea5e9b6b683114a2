/*
 * Chooses the ticket analytics event that matches a listing's estate class and deal type. Two
 * functions return the event for a completed or an attempted order-call and do not send it. The
 * third matches plain string codes and sends the chosen event itself through AnalyticsInteractor,
 * with an optional parameter map. An unmatched combination yields no event: the first two return
 * null, and the third sends nothing.
 */
package com.veltario.client.buisness.analytics.tickets

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction

object TicketsAnalyticsInteractor {

    /**
     * Returns the order-call event for a sale or rent of the given class, or null for any other
     * action or class. For example, FLATS with SALE gives FLATS_SALE_ORDER_CALL.
     */
    fun sendEventOrderCallFromEstate(ec: EstateClass?, action: TenantAction): BaseAnalyticEvent? {
        var events: TicketsAnalyticsEvents? = null
        if (action == TenantAction.SALE) {
            when (ec) {
                EstateClass.FLATS -> events = TicketsAnalyticsEvents.FLATS_SALE_ORDER_CALL
                EstateClass.COTTAGES -> events = TicketsAnalyticsEvents.COTTAGES_SALE_ORDER_CALL
                EstateClass.COMMERCIAL -> events = TicketsAnalyticsEvents.COMMERCIAL_SALE_ORDER_CALL
                EstateClass.GARAGES -> events = TicketsAnalyticsEvents.GARAGES_SALE_ORDER_CALL
                else -> {}
            }
        } else if (action == TenantAction.RENT) {
            // Rent covers only flats, cottages and commercial. GARAGES with RENT falls to the
            // empty else branch and returns null.
            when (ec) {
                EstateClass.FLATS -> events = TicketsAnalyticsEvents.FLATS_LEASE_ORDER_CALL
                EstateClass.COTTAGES -> events = TicketsAnalyticsEvents.COTTAGES_LEASE_ORDER_CALL
                EstateClass.COMMERCIAL -> events = TicketsAnalyticsEvents.COMMERCIAL_LEASE_ORDER_CALL
                else -> {}
            }
        }

        return events
    }

    /**
     * Uses the same mapping as sendEventOrderCallFromEstate but returns the _TRY entries. Here
     * action may be null, and a null action matches neither branch, so the result is null.
     */
    fun sendEventTryOrderCallFromEstate(ec: EstateClass?, action: TenantAction?): BaseAnalyticEvent? {
        var events: TicketsAnalyticsEvents? = null
        if (action == TenantAction.SALE) {
            when (ec) {
                EstateClass.FLATS -> events = TicketsAnalyticsEvents.FLATS_SALE_ORDER_CALL_TRY
                EstateClass.COTTAGES -> events = TicketsAnalyticsEvents.COTTAGES_SALE_ORDER_CALL_TRY
                EstateClass.COMMERCIAL -> events = TicketsAnalyticsEvents.COMMERCIAL_SALE_ORDER_CALL_TRY
                EstateClass.GARAGES -> events = TicketsAnalyticsEvents.GARAGES_SALE_ORDER_CALL_TRY
                else -> {}
            }
        } else if (action == TenantAction.RENT) {
            when (ec) {
                EstateClass.FLATS -> events = TicketsAnalyticsEvents.FLATS_LEASE_ORDER_CALL_TRY
                EstateClass.COTTAGES -> events = TicketsAnalyticsEvents.COTTAGES_LEASE_ORDER_CALL_TRY
                EstateClass.COMMERCIAL -> events = TicketsAnalyticsEvents.COMMERCIAL_LEASE_ORDER_CALL_TRY
                else -> {}
            }
        }

        return events
    }

    /**
     * Compares the first string with "flats", "cottages", "offices" or "garages" and the second
     * with "sale" or "lease". "offices" maps to the commercial events. For example, "offices" with
     * "lease" sends COMMERCIAL_LEASE_CALL.
     */
    fun sendEventCallFromEstate(s: String?, s1: String?, map: Map<String,Any>?) {
        var events: TicketsAnalyticsEvents? = null
        if (s1 == "sale") {
            when (s) {
                "flats" -> events = TicketsAnalyticsEvents.FLATS_SALE_CALL
                "cottages" -> events = TicketsAnalyticsEvents.COTTAGES_SALE_CALL
                "offices" -> events = TicketsAnalyticsEvents.COMMERCIAL_SALE_CALL
                "garages" -> events = TicketsAnalyticsEvents.GARAGES_SALE_CALL
                else -> {}
            }
        } else if (s1 == "lease") {
            if (s != null) {
                when (s) {
                    "flats" -> events = TicketsAnalyticsEvents.FLATS_LEASE_CALL
                    "cottages" -> events = TicketsAnalyticsEvents.COTTAGES_LEASE_CALL
                    "offices" -> events = TicketsAnalyticsEvents.COMMERCIAL_LEASE_CALL
                    else -> {}
                }
            }
        }
        // Only a matched pair is sent. The map, which may be null, is passed unchanged to
        // AnalyticsInteractor.sendEvent.
        if(events!=null) {
            AnalyticsInteractor.sendEvent(events, map)
        }
    }
}
