/*
 * Mortgage bank with rates, payments and program ids, convertible to its stored entity.
 */
package com.core.models.data.mortgage.bank

data class MortgageBank(
    val id: Long,
    val name: String,
    val logo: String?,
    val logoColor: String?,
    val rateBank: Float?,
    val rateVeltario: Float?,
    val payBank: Float?,
    val payVeltario: Float?,
    val programsIds: List<Long> = emptyList()
) {
    /**
     * MortgageBankEntity has no column for programsIds, so a bank stored this way reads back with
     * an empty list.
     */
    fun toDb(): MortgageBankEntity = MortgageBankEntity(
        id = id,
        name = name,
        logo = logo,
        logoColor = logoColor,
        rateBank = rateBank,
        rateVeltario = rateVeltario,
        payBank = payBank,
        payVeltario = payVeltario
    )
}
