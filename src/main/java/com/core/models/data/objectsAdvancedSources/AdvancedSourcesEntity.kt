/*
 * Persists a named advanced source as an ObjectBox entity with a generated id.
 */
package com.core.models.data.objectsAdvancedSources

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AdvancedSourcesEntity(
    @Id
    var id: Long = 0,
    val name: String?
)
