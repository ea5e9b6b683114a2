/*
 * Turns an AnalyticsObject into its UI form and decides whether it holds any analytics worth
 * showing.
 */
package com.core.models.data.analytics

import com.core.models.data.currency.Currency
import com.core.models.data.graphstatistics.Series

/**
 * Groups the three series into one Series and replaces a missing other-objects count with 0.
 */
fun AnalyticsObject.toUi(
    currency: Currency,
    districtName: String,
    cityName: String
) = AnalyticsUi(
    analyticData = Series(
        objectData = objectData,
        districtData = districtData,
        cityData = cityData
    ),
    currency = currency,
    districtName = districtName,
    cityName = cityName,
    countRooms = roomsCount,
    countOtherObjects = countOtherObjectsInHouse ?: 0
)

/**
 * True only for a single object point priced 0, no district or city points, and a count of exactly
 * 0; a null count gives false here even though toUi shows it as 0.
 */
fun AnalyticsObject.analyticsIsEmpty(): Boolean =
    (objectData.size == 1
            && objectData.first().price == 0)
            && cityData.isEmpty()
            && districtData.isEmpty()
            && countOtherObjectsInHouse == 0
