/*
 * Picks the analytics event for pressing the search button from the filter's estate class and deal
 * action, then sends it through AnalyticsInteractor. The first matching branch wins, and a
 * combination with no branch sends nothing.
 */
package com.veltario.client.buisness.analytics.estate

import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.veltario.filter.SearchFilter

/**
 * Основной класс отправок событий аналитики по событиям на экрране поиска недвижимости

 */
object EstateAnalyticInteractor {

    /**
     * Check analytic event for click search button on current filter sheet
     * @param filter текущий фильтр для поиска
     */
    fun sendEventClickTheSearchButton(filter: SearchFilter) {
        val mIsNewHouses = filter.class_2 == EstateClass.NEW_HOUSES
        val mIsFlats = filter.class_2 == EstateClass.FLATS
        val mIsCottages = filter.class_2 == EstateClass.COTTAGES
        val mIsCommercial = filter.class_2 == EstateClass.COMMERCIAL
        val mIsGarages = filter.class_2 == EstateClass.GARAGES
        val mIsRent = filter.action == TenantAction.RENT
        val mIsSale = filter.action == TenantAction.SALE

        // Only new houses ignore the action, so NEW_HOUSES with RENT still yields
        // SHOW_LIST_BUY_NEW_COMPLEXES; every other class needs SALE or RENT.
        val analyticEvent = when {
            mIsFlats && mIsSale -> EstateAnalyticEvents.SHOW_LIST_BUY_FLATS
            mIsCottages && mIsSale -> {
                // Cottage sales split on the village flag; cottage rentals do not.
                if (filter.isCottageVillage) {
                    EstateAnalyticEvents.SHOW_LIST_BUY_COTTAGES_VILLAGE
                } else {
                    EstateAnalyticEvents.SHOW_LIST_BUY_COTTAGES
                }
            }
            mIsCommercial && mIsSale -> EstateAnalyticEvents.SHOW_LIST_BUY_COMMERCIAL
            mIsGarages && mIsSale -> EstateAnalyticEvents.SHOW_LIST_BUY_GARAGES
            mIsGarages && mIsRent -> EstateAnalyticEvents.SHOW_LIST_RENT_GARAGE
            mIsNewHouses -> EstateAnalyticEvents.SHOW_LIST_BUY_NEW_COMPLEXES
            mIsFlats && mIsRent -> EstateAnalyticEvents.SHOW_LIST_RENT_FLATS
            mIsCottages && mIsRent -> EstateAnalyticEvents.SHOW_LIST_RENT_COTTAGES
            mIsCommercial && mIsRent -> EstateAnalyticEvents.SHOW_LIST_RENT_COMMERCIAL
            else -> null
        }
        // A null result, such as FLATS with an action other than SALE or RENT, sends no event.
        analyticEvent?.let { AnalyticsInteractor.sendEvent(it) }
    }
}
