/*
 * Domain cottage village that keeps only the id and a nullable name.
 */
package com.core.models.data.estate

data class CottageVillage(
    val id: Long,
    val name: String?
)
