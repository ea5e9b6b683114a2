package com.core.models.data.objectssearch

/**
 * The subtitle of a search screen: a count (SubtitleWithCount, SubtitleNewHouseWithCount), a
 * status, an error or a text.
 */
sealed class SearchSubtitle

data class SubtitleWithStatus(val status: SearchSubtitleStatus) : SearchSubtitle()

data class SubtitleWithError(val error: Throwable) : SearchSubtitle()

data class SubtitleWithSomeText(val text: String) : SearchSubtitle()

enum class SearchSubtitleStatus {
    LOADING_OBJECTS,
    PAINT_HINT,
    SHOW_COUNT,
    NETWORK_CONNECT_ERROR,
    SERVICE_ERROR
}
