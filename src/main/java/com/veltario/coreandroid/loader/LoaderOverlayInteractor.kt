/*
 * Controls a loading overlay shown as a dialog. startLoading opens LoaderOverlayScreen and
 * publishes the first message, the next methods push text into two BehaviorRelays, and
 * finishLoading closes the dialog and empties both. Because a BehaviorRelay replays its latest
 * value, a subscriber to messages() or submessages() at once gets the current text.
 */
package com.veltario.coreandroid.loader

import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Singleton

@Singleton
class LoaderOverlayInteractor(
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager
) {
    private val messages = BehaviorRelay.create<LoaderOverlayState>()
    private val submessages = BehaviorRelay.create<String>()

    fun startLoading(message: String = String.empty()) {
        dialogRouter.forward(LoaderOverlayScreen)
        nextMessage(message)
    }

    fun nextMessage(message: String) {
        messages.accept(
            LoaderOverlayState(message)
        )
    }

    fun nextSubmessage(submessage: String) {
        submessages.accept(submessage)
    }

    fun finishLoading() {
        dialogRouter.exit()
        // Without this reset, a later subscriber would be replayed the finished overlay's text.
        nextMessage(String.empty())
        nextSubmessage(String.empty())
    }

    fun messages(): Observable<LoaderOverlayState> {
        return messages.hide()
    }

    fun submessages(): Observable<String> {
        return submessages.hide()
    }
}
