package com.core.models.data.estate

class Liquidity(
    val type: String,
    val value: Float,
    val maxValue: Int,
    val name: String,
    val category: String?
)
