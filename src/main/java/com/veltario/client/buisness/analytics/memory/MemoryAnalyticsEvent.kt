/*
 * Six analytics events, one per trim-memory level name, each carrying the eventName that
 * BaseAnalyticEvent requires.
 */
package com.veltario.client.buisness.analytics.memory

import com.talmetec.BaseAnalyticEvent

enum class MemoryAnalyticsEvent(override val eventName: String): BaseAnalyticEvent {
    /**
     * Each eventName repeats its constant name exactly, so renaming a constant alone leaves the
     * reported string unchanged.
     */
    TRIM_MEMORY_COMPLETE("TRIM_MEMORY_COMPLETE"),
    TRIM_MEMORY_MODERATE("TRIM_MEMORY_MODERATE"),
    TRIM_MEMORY_BACKGROUND("TRIM_MEMORY_BACKGROUND"),
    TRIM_MEMORY_RUNNING_CRITICAL("TRIM_MEMORY_RUNNING_CRITICAL"),
    TRIM_MEMORY_RUNNING_LOW("TRIM_MEMORY_RUNNING_LOW"),
    TRIM_MEMORY_RUNNING_MODERATE("TRIM_MEMORY_RUNNING_MODERATE")
}
