/*
 * Immutable payload that pairs a contract id and client token with an entered code.
 */
package com.core.models.data.ticket.onlinecontract.confirm

data class ContractVerifyRequest(
    val contractId: String,
    val clientToken: String,
    val code: String
)
