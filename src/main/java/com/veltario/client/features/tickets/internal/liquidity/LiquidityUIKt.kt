/*
 * Turns a ticket's liquidity entries into the screen model. The total entry becomes a coloured
 * rating and demand and price entries are dropped. Every other entry with a nonzero maximum
 * becomes a row, in input order.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.core.models.data.estate.Liquidity
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.data.mnemonics.LiquidityType
import com.veltario.client.stuffs.java.string.formatWithoutZero

fun List<Liquidity>.toUI() : LiquidityUI {
    val liquidityParams = mutableListOf<LiquidityParam>()
    var totalLiquidity : TotalLiquidityParam? = null
    forEach { liquidity ->

        when(liquidity.type) {
            // This is an assignment, not a merge: with several total entries the last one wins,
            // and one with an unknown category sets the total back to null.
            LiquidityType.TOTAL_LIQUIDITY.key -> totalLiquidity = liquidity.toTotalParam()
            LiquidityType.LIQUIDITY_DEMAND.key,
            LiquidityType.LIQUIDITY_PRICE.key,
            -> Unit
            else -> liquidity.toParam()?.let(liquidityParams::add)
        }
    }
    return LiquidityUI(totalLiquidity, liquidityParams.toList())
}

fun Liquidity.toTotalParam() : TotalLiquidityParam? {

    // Category A, B or C selects the colour and label; for example, "B" gives systemWarning with
    // the average label. Any other category returns null.
    val typeParams = when(category){
        "A" -> ColorDesc.systemSuccess to R.string.tickets_liquidity_high
        "B" -> ColorDesc.systemWarning to R.string.tickets_liquidity_average
        "C" -> ColorDesc.systemError to R.string.tickets_liquidity_low
        else -> null
    }?: return null
    return TotalLiquidityParam(
        value = String().formatWithoutZero(float = value),
        maxValue = maxValue.toString(),
        colorDesc = typeParams.first,
        stringRes = typeParams.second
    )
}

fun Liquidity.toParam() : LiquidityParam? {
    // Entries whose maxValue is 0 are left out of the rows.
    if (maxValue == 0) return null
    return LiquidityParam(
        name = name,
        value = String().formatWithoutZero(float = value),
        maxValue = maxValue.toString()
    )
}
