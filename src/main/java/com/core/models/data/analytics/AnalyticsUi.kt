/*
 * Bundles a price series, currency, place names and counts for showing an object's analytics;
 * every field is required here.
 */
package com.core.models.data.analytics

import com.core.models.data.currency.Currency
import com.core.models.data.graphstatistics.Series

data class AnalyticsUi(
    val analyticData: Series,
    val currency: Currency,
    val districtName: String,
    val cityName: String,
    val countRooms: Int,
    val countOtherObjects: Int
)
