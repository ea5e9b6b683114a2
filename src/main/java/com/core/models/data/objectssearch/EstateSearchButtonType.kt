package com.core.models.data.objectssearch

/**
 * Which search buttons an estate list shows: one, or two (list and map).
 */
enum class EstateSearchButtonType {
    NEW_SINGLE,
    NEW_DOUBLE
}
