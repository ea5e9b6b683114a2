/*
 * Holds a price as a Long amount paired with its Currency.
 */
package com.core.models.space.data.price

import com.core.models.data.currency.Currency

data class Price(
        val value: Long,
        val currency: Currency
)
