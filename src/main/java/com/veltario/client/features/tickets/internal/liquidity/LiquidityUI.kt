/*
 * Screen model: an optional total rating plus the rows for each parameter.
 */
package com.veltario.client.features.tickets.internal.liquidity

class LiquidityUI(
    val totalLiquidity : TotalLiquidityParam?,
    val liquidityParams: List<LiquidityParam>
)
