/*
 * Persists through ObjectBox one object field per cityId and objectType, keeping its isRequired
 * flag as a String.
 */
package com.core.models.data.ticket.ries.requiredfields.createObject

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CreateObjectRequiredFieldsEntity(
    @Id var id: Long = 0,
    val cityId: Long,
    val objectType: String,
    val objectField: String,
    val isRequired: String,
)
