/*
 * Holds the ids recommended by metrics, empty unless given.
 */
package com.veltario.client.features.estatelist.metricts

data class InfoFromMetrics (
    val recommendations: List<Long> = emptyList()
)
