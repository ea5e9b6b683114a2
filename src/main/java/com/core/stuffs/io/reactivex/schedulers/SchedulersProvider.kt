/*
 * Interface that supplies the RxJava schedulers for I/O work and the main thread.
 */
package com.core.stuffs.io.reactivex.schedulers

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun io(): Scheduler
    fun main(): Scheduler
}
