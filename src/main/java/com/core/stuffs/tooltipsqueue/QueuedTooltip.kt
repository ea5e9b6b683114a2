/*
 * Minimal queued-tooltip contract: a delay in milliseconds and an ordering priority.
 */
package com.core.stuffs.tooltipsqueue

interface QueuedTooltip {
    val delayMillis: Long
    val priority: Int
}
