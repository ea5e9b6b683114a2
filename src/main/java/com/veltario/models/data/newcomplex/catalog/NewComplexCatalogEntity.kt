/*
 * Stores a catalog entry in ObjectBox; toModel turns a null name into an empty string.
 */
package com.veltario.models.data.newcomplex.catalog

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class NewComplexCatalogEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
) {
    fun toModel() = NewComplexCatalog(id = id, name = name.orEmpty())
}
