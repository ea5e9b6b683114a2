package com.core.models.data.mortgage.bankprograms

/**
 * A program row of a bank's programs list; built by MortgageBankWithProgram.toUi.
 */
data class BankProgramsUi(
    val bankId: Long,
    val programId: Long,
    val usBet: String?,
    val usPayment: String?,
    val bankBet: String?,
    val bankPayment: String?,
    val programDescription: String?,
    val programName: String?,
    val countOfInterestRates: Int
)
