package com.core.models.data.wall

data class WallGroup(
    private val id: Long,
    private val name: String,
    private val walls: List<Long>,
)
