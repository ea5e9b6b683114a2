package com.core.models.data.mortgage.filter

/**
 * Recomputed calculator fields after one of cost, initial sum or credit sum changed.
 */
data class MortgageFilterField(
    val creditSum: Long,
    val initialSum: Long,
    val initialPercent: Long
)
