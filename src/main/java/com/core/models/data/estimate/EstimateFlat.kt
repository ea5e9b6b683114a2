/*
 * Holds a price estimate and range; only estimatePrice, lowPrice and highPrice are readable
 * outside.
 */
package com.core.models.data.estimate

data class EstimateFlat(
    private val id: Long,
    val estimatePrice: Long?,
    private val estimateError: Float?,
    private val estimateMinPrice: Long?,
    val lowPrice: Long?,
    val highPrice: Long?,
)
