/*
 * Holds a ticket's four counts and optional liquidity as ready-to-display strings.
 */
package com.veltario.client.features.tickets.internal.analytic

data class AnalyticData(
    val viewsCount: String,
    val favoritesCount: String,
    val showsCount: String,
    val advertCount: String,
    val totalLiquidity: String?,
)
