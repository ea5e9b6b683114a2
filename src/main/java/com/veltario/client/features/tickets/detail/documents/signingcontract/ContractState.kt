/*
 * Immutable pair of boolean flags recording whether the term and data options are checked.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

data class ContractState(
    val isTermChecked: Boolean,
    val isDataChecked: Boolean
)
