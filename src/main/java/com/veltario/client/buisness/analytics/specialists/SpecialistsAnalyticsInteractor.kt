/*
 * Turns a specialists-list filter selection into an analytics event sent through
 * AnalyticsInteractor, holding no state.
 */
package com.veltario.client.buisness.analytics.specialists

import com.talmetec.AnalyticsInteractor
import com.veltario.client.features.specialistslist.SpecialistsFilterOption
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents

object SpecialistsAnalyticsInteractor {

    /**
     * MY_SPECIALISTS and ALL_SPECIALISTS each send their own event. Any other
     * SpecialistsFilterOption value falls to else and sends nothing, so a new option is not
     * reported unless given its own branch.
     */
    fun onFilterChanged(filterOption: SpecialistsFilterOption) {
        when (filterOption) {
            SpecialistsFilterOption.MY_SPECIALISTS -> {
                AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_LIST_SHOW_MINE)
            }
            SpecialistsFilterOption.ALL_SPECIALISTS -> {
                AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_LIST_SHOW_ALL)
            }
            else -> {
                //no-op
            }
        }
    }
}
