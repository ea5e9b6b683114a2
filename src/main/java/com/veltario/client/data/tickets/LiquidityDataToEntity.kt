package com.veltario.client.data.tickets

import com.core.models.data.estate.Liquidity
import com.core.models.data.estate.LiquidityResponse

class LiquidityDataToEntity {
    /**
     * value becomes Float, while maxValue is narrowed to Int, so any fraction is dropped.
     */
    fun transform(from: LiquidityResponse): Liquidity = Liquidity(
        typeTicket = from.type,
        value = from.value.toFloat(),
        maxValue = from.maxValue.toInt(),
        name = from.name,
        category = from.category
    )
}
