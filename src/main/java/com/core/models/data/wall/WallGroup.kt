/*
 * A single named wall group with an id and a list of Long walls.
 */
package com.core.models.data.wall

data class WallGroup(
    val id: Long,
    val name: String,
    val walls: List<Long>,
)
