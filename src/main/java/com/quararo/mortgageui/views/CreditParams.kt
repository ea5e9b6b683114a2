package com.quararo.mortgageui.views

/**
 * One credit of a mortgage ticket (sum, advance, term, already formatted) with the banks it was
 * sent to; programs with the same setId share one.
 */
class CreditParams(
    val setId: String?,
    val creditSum: String?,
    val paymentToPurchase: String?,
    val years: String?,
    val banksParams: MutableList<TicketBankParams>
)
