/*
 * Persists through ObjectBox one required-field record per ticketTypeId: fieldId, fieldRuName,
 * fieldEngName, fieldType and a list of city ids.
 */
package com.core.models.data.ticket.ries.requiredfields

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class TicketRequiredFieldsEntity(
    @Id var id: Long = 0,
    val citiesId: List<@JvmSuppressWildcards Long>,
    val ticketTypeId: Long,
    val fieldId: String,
    val fieldRuName: String,
    val fieldEngName: String,
    val fieldType: String,
)
