package com.core.models.data.wall

data class WallGroup(
    val id: Long,
    val name: String,
    private val walls: List<Long>,
)
