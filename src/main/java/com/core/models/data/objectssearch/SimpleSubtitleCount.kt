/*
 * Subtitle holding a single estate count, rendered with the objects plural.
 */
package com.core.models.data.objectssearch

import com.core.models.data.common.Count

data class SimpleSubtitleCount(val estateCount: Count) : SimpleSubtitle()
