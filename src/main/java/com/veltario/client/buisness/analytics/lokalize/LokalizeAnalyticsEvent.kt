/*
 * Defines localization analytics events; each eventName is its constructor string, spelled
 * lokalise even though the constants say LOKALIZE.
 */
package com.veltario.client.buisness.analytics.lokalize

import com.talmetec.BaseAnalyticEvent

enum class LokalizeAnalyticsEvent(override val eventName: String): BaseAnalyticEvent {
    LOKALIZE_LOAD_SUCCESS("lokalise_LOAD_SUCCESS"),
    LOKALIZE_LOAD_ERROR("lokalise_LOAD_ERROR"),
    LOCALE_TABS_RECREATED("locale_TABS_RECREATED");

}
