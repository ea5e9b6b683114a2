/*
 * Holds an address filter: a required city, lists of selected directions, districts, tracts and
 * streets, and optional house, land, block and building parts.
 */
package com.core.models.data.filter

data class Address(
    val city: City,
    val directions: List<Direction>? = emptyList(),
    val districts: List<District> = emptyList(),
    val tracts: List<Tract> = emptyList(),
    val streets: List<Street> = emptyList(),
    val houseNumber: String? = null,
    val landNumber: String? = null,
    val houseChar: String? = null,
    val corpus: Int? = null,
    val building: Int? = null
)
