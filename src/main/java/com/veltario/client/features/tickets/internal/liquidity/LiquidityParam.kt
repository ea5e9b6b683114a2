/*
 * Holds one table row's name and its value and maximum as strings.
 */
package com.veltario.client.features.tickets.internal.liquidity

class LiquidityParam(
    val name: String,
    val value: String,
    val maxValue: String
)
