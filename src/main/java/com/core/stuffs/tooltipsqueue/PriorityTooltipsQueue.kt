package com.core.stuffs.tooltipsqueue

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Shows queued tooltips one at a time, the highest priority first, each after its delayMillis,
 * while the queue is started. The shown tooltip stays until remove(); stop() hides it and the
 * strategy decides whether (and after what delay) it goes back into the queue.
 */
open class PriorityTooltipsQueue<T : QueuedTooltip>(
    private val strategy: QueueStrategy = DefaultStrategy
) {

    private val pending = mutableListOf<T>()
    private val showRelay = PublishRelay.create<T>()
    private var shown: T? = null
    private var started = false
    private var showing: Disposable? = null

    fun onShow(): Observable<T> = showRelay.hide()

    @Synchronized
    fun add(vararg tooltips: T) {
        pending.addAll(tooltips)
        showNext()
    }

    @Synchronized
    fun start() {
        started = true
        showNext()
    }

    @Synchronized
    fun stop() {
        started = false
        showing?.dispose()
        val hidden = shown ?: return
        shown = null
        val delay = strategy.putInQueueDelayMillis(hidden) ?: return
        if (delay <= 0) {
            pending.add(hidden)
        } else {
            Completable.timer(delay, TimeUnit.MILLISECONDS).subscribe { add(hidden) }
        }
    }

    /**
     * The shown tooltip is done: it leaves the queue with its queued children, and the next one
     * is shown.
     */
    @Synchronized
    fun remove() {
        val done = shown ?: return
        showing?.dispose()
        shown = null
        pending.removeAll { strategy.isChild(done, it) }
        showNext()
    }

    /**
     * The tooltips still to show, the shown one first.
     */
    @Synchronized
    fun pendingQueuedTooltips(): List<T> = listOfNotNull(shown) + pending.sortedByDescending { it.priority }

    private fun showNext() {
        if (!started || shown != null) return
        val next = pending.maxByOrNull { it.priority } ?: return
        pending.remove(next)
        shown = next
        showing = if (next.delayMillis <= 0) {
            showRelay.accept(next)
            null
        } else {
            Completable.timer(next.delayMillis, TimeUnit.MILLISECONDS).subscribe { showRelay.accept(next) }
        }
    }
}
