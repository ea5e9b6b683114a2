package com.core.models.data.graphstatistics

/**
 * The price graphs of an object, its district and its city.
 */
data class Series(
    val objectData: List<GraphStatistics> = emptyList(),
    val districtData: List<GraphStatistics> = emptyList(),
    val cityData: List<GraphStatistics> = emptyList()
)
