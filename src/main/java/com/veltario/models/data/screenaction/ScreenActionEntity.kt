/*
 * Persists a screen key, an action key and a Long count; id 0 lets ObjectBox assign one.
 */
package com.veltario.models.data.screenaction

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ScreenActionEntity(
    @Id(assignable = true) var id: Long = 0,
    val screenKey: String? = null,
    val actionKey: String? = null,
    val count: Long = 0
)
