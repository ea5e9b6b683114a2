/*
 * Total rating row: the formatted value, the maximum, and the colour and string resource chosen by
 * category.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.core.stuffs.resources.ColorDesc

class TotalLiquidityParam(
    val value : String,
    val maxValue : String,
    val colorDesc : ColorDesc,
    val stringRes : Int
)
