package com.quararo.mortgage.analytic

import com.talmetec.BaseAnalyticEvent

/**
 * A mortgage filter field the user changed; eventName is the string sent to analytics.
 */
enum class MortgageFilterEvents(override val eventName: String) : BaseAnalyticEvent {
    MORTGAGE_FILTER_CITY("mortgage_filter_city"),
    MORTGAGE_FILTER_TYPE("mortgage_filter_type"),
    MORTGAGE_FILTER_FIRST_CURRENCY("mortgage_filter_first_currency"),
    MORTGAGE_FILTER_FIRST_PERCENT("mortgage_filter_first_percent"),
    MORTGAGE_FILTER_SOCIAL("mortgage_filter_social"),
    MORTGAGE_FILTER_EXPERIENCE("mortgage_filter_experience"),
    MORTGAGE_FILTER_BANK("mortgage_filter_bank")
}
