/*
 * Carries price-over-time series for one object, its district and its city, plus its room count
 * and a count of other objects in the same house.
 */
package com.core.models.data.analytics

import com.core.models.data.graphstatistics.GraphStatistics

class AnalyticsObject(
    val objectData: List<GraphStatistics>,
    val districtData: List<GraphStatistics>,
    val cityData: List<GraphStatistics>,
    val roomsCount: Int,
    val countOtherObjectsInHouse: Int?
)
