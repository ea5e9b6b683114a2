package com.veltario.client.data.tickets

import com.core.models.data.estate.Liquidity
import com.core.models.data.estate.LiquidityResponse

class LiquidityDataToEntity {
    /**
     * value becomes Float, while maxValue is narrowed to Int, so any fraction is dropped. type, value,
     * maxValue and name are required (as in LiquidityResponse.toDomain).
     */
    fun transform(from: LiquidityResponse): Liquidity = Liquidity(
        type = from.type!!,
        value = from.value!!.toFloat(),
        maxValue = from.maxValue!!.toInt(),
        name = from.name!!,
        category = from.category
    )
}
