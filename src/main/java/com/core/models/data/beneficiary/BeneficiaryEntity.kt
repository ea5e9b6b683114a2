/*
 * Stores a beneficiary in ObjectBox under an assignable id, with an optional name.
 */
package com.core.models.data.beneficiary

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BeneficiaryEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)
