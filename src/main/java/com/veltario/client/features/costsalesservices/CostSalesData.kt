/*
 * Holds one service-cost row: an optional location code, cost texts, and the appearance for the
 * cost value.
 */
package com.veltario.client.features.costsalesservices

data class CostSalesData(
    val location: String? = null,
    val costObject: String? = null,
    val costService: String? = null,
    val costServiceColorText: Int? = null
)
