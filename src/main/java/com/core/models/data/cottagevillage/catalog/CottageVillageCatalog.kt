package com.core.models.data.cottagevillage.catalog

/**
 * A cottage village as catalogs and selectors list it.
 */
data class CottageVillageCatalog(
    val id: Long,
    val name: String
)
