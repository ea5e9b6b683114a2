/*
 * Domain form of a currency. toDb turns it into the stored CurrencyEntity, and only that mapping
 * reads the private code, nominal and value fields.
 */
package com.core.models.data.currency

import com.core.stuffs.string.empty

data class Currency(
    val id: Long = 0,
    val symbol: String? = String.empty(),
    val digitValue: Float = 0f,
    val name: String = String.empty(),
    private val numberCode: Int = 0,
    val stringCode: String = String.empty(),
    private val nationalName: String? = null,
    private val nominal: Float = 0f,
    private val value: Float = 0f,
) {
    fun toDb() = CurrencyEntity(
        id = id,
        numberCode = numberCode,
        stringCode = stringCode,
        name = name,
        nationalName = nationalName,
        nominal = nominal,
        digitValue = digitValue,
        symbol = symbol,
        value = value
    )
}
