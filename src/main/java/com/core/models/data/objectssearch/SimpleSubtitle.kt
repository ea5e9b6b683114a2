package com.core.models.data.objectssearch

/**
 * The subtitle of a simple list: its count (SimpleSubtitleCount) or an error.
 */
sealed class SimpleSubtitle

data class SimpleSubtitleWithError(val error: Throwable) : SimpleSubtitle()
