/*
 * Turns activity start and stop callbacks into a two-state stream: a count of started activities
 * is kept, and only its crossings between zero and non-zero are pushed to a relay that replays the
 * latest state.
 */
package com.veltario.echat.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Whether the app is in front (Active: some activity started) or in the background (InActive);
 * the e-chat connection follows it.
 */
class ChatLifecycle(context: Context) {

    /**
     * Starts as InActive, so a subscriber that arrives before any activity starts sees InActive at
     * once.
     */
    private val events = BehaviorRelay.createDefault<ChatLifecycleEvent>(ChatLifecycleEvent.InActive)
    private var startedActivities = 0

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    // Post-increment tests the old count: only 0 to 1 emits Active, while 1 to 2
                    // emits nothing.
                    if (startedActivities++ == 0) events.accept(ChatLifecycleEvent.Active)
                }

                override fun onActivityStopped(activity: Activity) {
                    // Pre-decrement tests the new count, so only the last stop, 1 to 0, emits
                    // InActive.
                    if (--startedActivities == 0) events.accept(ChatLifecycleEvent.InActive)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            }
        )
    }

    fun observe(): Observable<ChatLifecycleEvent> = events.hide()

    sealed class ChatLifecycleEvent {
        object Active : ChatLifecycleEvent()
        object InActive : ChatLifecycleEvent()
    }
}
