package com.core.models.data.objectssearch

/**
 * How search results are shown: as a list or on the map.
 */
enum class SearchType {
    LIST,
    MAP
}
