/*
 * Once registered on a lifecycle, it connects the consultant socket on each resume and disconnects
 * it on each pause, so the connection follows the owner's resumed state.
 */
package com.veltario.client.buisness.chat.onlineconsultant

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ConsultantSocketLifecycle(
    private val consultantChatInteractor: ConsultantChatInteractor
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        consultantChatInteractor.connect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        consultantChatInteractor.disconnect()
    }
}
