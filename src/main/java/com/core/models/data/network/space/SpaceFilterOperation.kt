package com.core.models.data.network.space

/**
 * Operations of a Space filter condition.
 */
enum class SpaceFilterOperation(val operation: String) {
    ILIKE("ilike")
}
