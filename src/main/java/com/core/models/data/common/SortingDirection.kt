package com.core.models.data.common

/**
 * Sort order as the space API takes it in "direction".
 */
enum class SortingDirection(val id: Int) {
    ASC(1),
    DESC(-1)
}
