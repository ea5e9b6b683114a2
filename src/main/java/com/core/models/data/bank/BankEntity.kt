/*
 * Stores a bank in ObjectBox under an assignable id, with an optional name.
 */
package com.core.models.data.bank

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BankEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)
