/*
 * Currency summary with six fields. toDb copies each field into a CurrencySpaceEntity, and only
 * that mapping reads the two private codes.
 */
package com.core.models.data.currency

data class CurrencySpace(
    val id: Long,
    val symbol: String?,
    val digitValue: Float,
    val name: String,
    private val numberCode: Int,
    private val stringCode: String
) {
    fun toDb() = CurrencySpaceEntity(
        id = id,
        numberCode = numberCode,
        stringCode = stringCode,
        name = name,
        symbol = symbol,
        digitValue = digitValue
    )
}
