/*
 * Immutable pairing of a member type with a specialist phone number, which may be null.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import com.core.models.data.ticket.onlinecontract.MemberType

data class ContractUserInfo(
    val userType: MemberType,
    val specialistPhone: String?
)
