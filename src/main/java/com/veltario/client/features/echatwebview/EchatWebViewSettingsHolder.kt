/*
 * Keeps the current chat web view settings in a BehaviorRelay seeded with a host picked from the
 * package name. New observers get the latest value at once, followed by every later accept.
 */
package com.veltario.client.features.echatwebview

import android.content.Context

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

class EchatWebViewSettingsHolder(context: Context) {

    private val relay: BehaviorRelay<Settings>

    /**
     * Any package name containing debug picks the dev host, and the same value is used for both
     * host and scriptHost.
     */
    private val eChatApiHost = if (context.packageName.contains("debug")) "chat-dev.example" else "chat.example"

    init {
        relay = BehaviorRelay.createDefault(
            Settings(
                host = eChatApiHost,
                scriptHost = eChatApiHost
            )
        )
    }


    fun observe(): Observable<Settings> {
        // hide exposes a plain Observable, so settings can be pushed only through accept.
        return relay.hide()
    }

    fun accept(settings: Settings) {
        relay.accept(settings)
    }

    companion object {

    }
}
