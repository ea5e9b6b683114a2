/*
 * Backs SchedulersProvider with RxJava's shared I/O scheduler and the Android main-thread
 * scheduler.
 */
package com.core.stuffs.io.reactivex.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {
    override fun io(): Scheduler = Schedulers.io()
    override fun main(): Scheduler = AndroidSchedulers.mainThread()
}
