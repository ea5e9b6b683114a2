/*
 * Hooks that decide how long a hidden tooltip waits before requeueing and which tooltips nest
 * under others.
 */
package com.core.stuffs.tooltipsqueue

interface QueueStrategy {
    fun putInQueueDelayMillis(hidden: QueuedTooltip): Long?
    fun isChild(parent: QueuedTooltip, child: QueuedTooltip): Boolean
}
