package com.core.models.data.graphstatistics

/**
 * A point of a graph on the screen.
 */
data class SourceGraph(
    val x: Float,
    val y: Float
)
