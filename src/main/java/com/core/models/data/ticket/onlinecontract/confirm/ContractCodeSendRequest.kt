/*
 * Immutable payload that pairs a contract id with a client token.
 */
package com.core.models.data.ticket.onlinecontract.confirm

data class ContractCodeSendRequest(val contractId: String, val clientToken: String)
