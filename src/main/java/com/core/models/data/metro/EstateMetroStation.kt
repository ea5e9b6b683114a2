/*
 * Station id and name, with a nullable timeToMetro integer.
 */
package com.core.models.data.metro

data class EstateMetroStation(
    val id: Long,
    val name: String,
    val timeToMetro: Int?
)
