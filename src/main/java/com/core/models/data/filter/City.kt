/*
 * Pairs a city id with its title for use in address filters.
 */
package com.core.models.data.filter

data class City(
    val id: Long,
    val title: String
)
