package com.core.models.data.graphstatistics

/**
 * The graphs of a Series as points on the screen.
 */
data class SeriesData(
    val objectData: List<SourceGraph>,
    val districtData: List<SourceGraph>,
    val cityData: List<SourceGraph>
)
