package com.core.models.data.newcomplex.gallery

/**
 * A new house to filter the construction progress by: its id and name on the general plan.
 * A data class, so equal houses collapse in distinct().
 */
data class QuarterFilter(
    val id: Int,
    val name: String
)
