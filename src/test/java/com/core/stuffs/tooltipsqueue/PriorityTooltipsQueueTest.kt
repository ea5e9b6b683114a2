package com.core.stuffs.tooltipsqueue

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * One tooltip at a time, the highest priority first, only while started; stop puts the shown one
 * back into the queue.
 */
class PriorityTooltipsQueueTest {

    data class Tip(override val priority: Int, override val delayMillis: Long = 0) : QueuedTooltip

    @Test
    fun showsByPriorityOneAtATime() {
        val queue = PriorityTooltipsQueue<Tip>()
        val shown = mutableListOf<Int>()
        queue.onShow().subscribe { shown += it.priority }

        queue.add(Tip(1), Tip(5), Tip(3))
        assertEquals(emptyList<Int>(), shown)

        queue.start()
        queue.add(Tip(9))
        assertEquals(listOf(5), shown)

        queue.stop()
        assertEquals(listOf(9, 5, 3, 1), queue.pendingQueuedTooltips().map { it.priority })

        queue.start()
        queue.remove()
        queue.remove()
        assertEquals(listOf(5, 9, 5, 3), shown)
    }
}
