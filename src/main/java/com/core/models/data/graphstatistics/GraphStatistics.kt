package com.core.models.data.graphstatistics

import java.util.Date

/**
 * One point of a price graph: the price on a date.
 */
data class GraphStatistics(
    val price: Int,
    val date: Date
)
