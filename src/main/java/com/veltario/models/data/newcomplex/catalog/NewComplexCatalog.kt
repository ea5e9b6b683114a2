/*
 * Domain form of a catalog entry; toDb copies the id and name into its entity.
 */
package com.veltario.models.data.newcomplex.catalog

data class NewComplexCatalog(
    val id: Long,
    val name: String
) {
    fun toDb() = NewComplexCatalogEntity(id = id, name = name)
}
