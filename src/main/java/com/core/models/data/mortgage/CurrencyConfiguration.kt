package com.core.models.data.mortgage

import com.core.models.data.currency.Currency

/**
 * Mortgage filter defaults and slider step per currency magnitude (written from its callers).
 * A digitValue of 1000 or more marks a currency with short prices; the ruble's is 1.
 */
enum class CurrencyConfiguration(
    val costDefault: Long,
    val initialSumDefault: Long,
    val creditSumDefault: Long,
    val step: Long
) {
    RUBLE(5_000_000L, 1_000_000L, 4_000_000L, 10_000L),
    SHORT_PRICE(100_000L, 20_000L, 80_000L, 100L);

    companion object {
        operator fun get(currency: Currency): CurrencyConfiguration =
            if (currency.digitValue >= 1000) SHORT_PRICE else RUBLE
    }
}
