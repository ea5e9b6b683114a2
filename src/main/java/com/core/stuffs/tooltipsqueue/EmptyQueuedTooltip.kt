package com.core.stuffs.tooltipsqueue

/**
 * Placeholder tooltip with zero delay and the lowest possible priority.
 */
object EmptyQueuedTooltip : QueuedTooltip {
    override val delayMillis = 0L
    override val priority = Int.MIN_VALUE
}
