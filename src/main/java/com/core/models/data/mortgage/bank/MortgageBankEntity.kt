/*
 * Stored form of a mortgage bank under an assignable id, with every other column nullable.
 */
package com.core.models.data.mortgage.bank

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class MortgageBankEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null,
    val logo: String? = null,
    val logoColor: String? = null,
    val rateBank: Float? = null,
    val rateVeltario: Float? = null,
    val payBank: Float? = null,
    val payVeltario: Float? = null
) {
    /**
     * A null name becomes an empty string. programsIds is not stored, so the result keeps its
     * default empty list.
     */
    fun toDomain(): MortgageBank = MortgageBank(
        id = id,
        name = name.orEmpty(),
        logo = logo,
        logoColor = logoColor,
        rateBank = rateBank,
        rateVeltario = rateVeltario,
        payBank = payBank,
        payVeltario = payVeltario
    )
}
