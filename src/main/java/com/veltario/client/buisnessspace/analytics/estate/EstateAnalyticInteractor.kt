/*
 * Turns the object class and deal type of a search filter into one named analytics event and
 * passes it to AnalyticsInteractor.sendEvent. Each of the three methods covers one user action:
 * pressing search, opening an object from a list, and calling from a list. Branches are tested top
 * to bottom and the first match sends exactly one event; a filter whose class and action match no
 * branch sends nothing. The search method compares against ObjectClass on a SpaceSearchFilter, and
 * the other two compare against EstateClass on a SearchFilter, so the two enums must not be mixed
 * up when cases are added.
 */
package com.veltario.client.buisnessspace.analytics.estate

import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.space.mnemonics.objects.ObjectClass
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents.*
import com.veltario.filter.SearchFilter
import com.veltario.filter.space.SpaceSearchFilter

/**
 * Holds no state; every method only reads the filter it is given and sends, so calls can come in
 * any order.
 */
object EstateAnalyticInteractor {

    /**
     * Four ObjectClass values times SALE or RENT give eight events, and OFFICES reports the
     * COMMERCIAL events. For example, FLATS with RENT skips the four SALE branches and the garage
     * rent branch, then sends SHOW_LIST_RENT_FLATS.
     */
    fun sendEventClickTheSearchButton(filter: SpaceSearchFilter) {
        when {
            filter.class_2 == ObjectClass.FLATS && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_BUY_FLATS)
            }
            filter.class_2 == ObjectClass.COTTAGES && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_BUY_COTTAGES)
            }
            filter.class_2 == ObjectClass.OFFICES && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_BUY_COMMERCIAL)
            }
            filter.class_2 == ObjectClass.GARAGES && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_BUY_GARAGES)
            }
            filter.class_2 == ObjectClass.GARAGES && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_RENT_GARAGE)
            }
            filter.class_2 == ObjectClass.FLATS && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_RENT_FLATS)
            }
            filter.class_2 == ObjectClass.COTTAGES && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_RENT_COTTAGES)
            }
            filter.class_2 == ObjectClass.OFFICES && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(SHOW_LIST_RENT_COMMERCIAL)
            }
        }
    }

    /**
     * Chooses the event for opening an object from a list. Apart from NEW_HOUSES, a branch fires
     * only when both class and action match.
     */
    fun sendEventOpenEstateFromList(filter: SearchFilter) {
        when {
            filter.class_2 == EstateClass.FLATS && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_BUY_FLAT_FROM_LIST
                )
            }
            filter.class_2 == EstateClass.COTTAGES && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_BUY_COTTAGE_FROM_LIST
                )
            }
            filter.class_2 == EstateClass.COMMERCIAL && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_BUY_COMMERCIAL_FROM_LIST
                )
            }
            filter.class_2 == EstateClass.GARAGES && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_BUY_GARAGE_FROM_LIST
                )
            }
            // No action is checked here, so a NEW_HOUSES filter sends the buy new-complex event
            // with RENT, SALE or any other action.
            filter.class_2 == EstateClass.NEW_HOUSES -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_BUY_NEW_COMPLEX_FROM_LIST
                )
            }
            filter.class_2 == EstateClass.FLATS && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_RENT_FLAT_FROM_LIST
                )
            }
            filter.class_2 == EstateClass.COTTAGES && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_RENT_COTTAGE_FROM_LIST
                )
            }
            filter.class_2 == EstateClass.COMMERCIAL && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(
                    OPEN_RENT_COMMERCIAL_FROM_LIST
                )
            }
        }
    }

    /**
     * Uses the same class and action pairs as the open method, without NEW_HOUSES. observerMap is
     * forwarded unchanged with whichever event matches, null included, and is dropped when nothing
     * matches.
     */
    fun sendEventCallFromList(filter: SearchFilter, observerMap: Map<String, Any>?) {
        when {
            filter.class_2 == EstateClass.FLATS && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(CALL_FROM_BUY_FLATS_LIST, observerMap)
            }
            filter.class_2 == EstateClass.COTTAGES && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(CALL_FROM_BUY_COTTAGES_LIST, observerMap)
            }
            filter.class_2 == EstateClass.COMMERCIAL && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(CALL_FROM_BUY_COMMERCIAL_LIST, observerMap)
            }
            filter.class_2 == EstateClass.GARAGES && filter.action == TenantAction.SALE -> {
                AnalyticsInteractor.sendEvent(CALL_FROM_BUY_GARAGE_LIST, observerMap)
            }
            filter.class_2 == EstateClass.FLATS && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(CALL_FROM_RENT_FLATS_LIST, observerMap)
            }
            filter.class_2 == EstateClass.COTTAGES && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(CALL_FROM_RENT_COTTAGES_LIST, observerMap)
            }
            filter.class_2 == EstateClass.COMMERCIAL && filter.action == TenantAction.RENT -> {
                AnalyticsInteractor.sendEvent(CALL_FROM_RENT_COMMERCIAL_LIST, observerMap)
            }
        }
    }
}
