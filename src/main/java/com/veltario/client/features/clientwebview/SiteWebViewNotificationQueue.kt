/*
 * Holds pending deeplinks and pushes in a BehaviorRelay, so each new subscriber receives the
 * current list at once. Adding and popping re-emit the list, and pop returns the most recently
 * added item.
 */
package com.veltario.client.features.clientwebview

import android.os.Bundle
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class SiteWebViewNotificationQueue {

    sealed class Notification {
        data class Deeplink(val link: String) : Notification()
        data class Push(val action: String, val bundle: Bundle) : Notification()
    }

    /**
     * Starts with an empty list, so value is never null and the !! reads below hold.
     */
    private val notifications = BehaviorRelay.createDefault<MutableList<Notification>>(mutableListOf())

    @Suppress("UNCHECKED_CAST")
    fun observe(): Observable<List<Notification>> = notifications.hide() as Observable<List<Notification>>

    fun addNotification(notification: Notification) {
        // Changes the held list in place and emits that same instance again.
        notifications.value!!.let {
            it.add(notification)
            notifications.accept(it)
        }
    }

    /**
     * Returns null when the queue is empty. Otherwise it returns the last item and emits a new
     * list without it.
     */
    fun pop(): Notification? = notifications.value!!.lastOrNull()?.also {
        notifications.accept(notifications.value!!.dropLast(1).toMutableList())
    }
}
