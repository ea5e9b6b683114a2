package com.core.stuffs.tooltipsqueue

/**
 * Puts hidden tooltips back in the queue without delay and never treats one tooltip as another's
 * child.
 */
object DefaultStrategy : QueueStrategy {
    override fun putInQueueDelayMillis(hidden: QueuedTooltip) = 0L
    override fun isChild(parent: QueuedTooltip, child: QueuedTooltip) = false
}
