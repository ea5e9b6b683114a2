package com.core.models.space.enums.objects

/**
 * Media an object must have (request field mediaType takes the ids).
 */
enum class MediaType(val id: Int) {
    PHOTO(1),
    LAYOUT(2)
}
