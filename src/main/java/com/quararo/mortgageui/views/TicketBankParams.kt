package com.quararo.mortgageui.views

import com.quararo.mortgageui.ticket.bankprogramold.CreditStatus

/**
 * A bank program of a credit: bank name, logo (svg), formatted rate and status.
 */
class TicketBankParams(
    val id: Long,
    val name: String?,
    val svg: String?,
    val rate: String?,
    val status: CreditStatus,
    val isActive: Boolean,
    val isApprovedWithChanges: Boolean
)
