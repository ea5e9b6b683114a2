/*
 * Bridges SharedPreferences change callbacks into an RxJava emitter. Only changes to keys listed
 * in watch are passed on, and the emitted item is the changed key itself.
 */
package com.dratatix

import android.content.SharedPreferences

import io.reactivex.ObservableEmitter

class PreferencesChangeListener(
    private val emitter: ObservableEmitter<String>,
    private val watch: Array<out String>
) : SharedPreferences.OnSharedPreferenceChangeListener{
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String) {
        run {
            if (watch.contains(key)) {
                emitter.onNext(key)
            }
        }
    }
}
