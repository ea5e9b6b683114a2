package com.core.models.data.currency

import com.core.stuffs.string.empty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An id of 0 makes ObjectBox assign a new id on put; a nonzero id overwrites the row with that id.
 */
@Entity
data class CurrencyEntity(
    @Id var id: Long = 0,
    val numberCode: Int = 0,
    val stringCode: String = String.empty(),
    val name: String = String.empty(),
    val nationalName: String? = null,
    val nominal: Float = 0f,
    val digitValue: Float = 0f,
    val symbol: String? = String.empty(),
    val value: Float = 0f,
) {
    fun toDomain() = Currency(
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
