/*
 * Street value with a required id and a non-null name.
 */
package com.core.models.data.street

data class Street(
    val id: Long,
    val name: String
)
