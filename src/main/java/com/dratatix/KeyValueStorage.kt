/*
 * Wraps SharedPreferences as typed get/put calls, with nullable reads for absent keys, a capped
 * counter and an Observable of change notifications.
 */
package com.dratatix

import android.content.SharedPreferences
import io.reactivex.Observable

class KeyValueStorage(private val sharedPreferences: SharedPreferences) : KeyValue {
    /**
     * The listener is registered on each subscription and removed when that subscriber disposes,
     * so each subscriber has its own registration.
     */
    fun observe(vararg watch: String): Observable<String> = Observable.create<String> { emitter ->
        val listener = PreferencesChangeListener(emitter, watch)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Returns null when the key is absent.
     */
    fun getString(key: String) = sharedPreferences.getString(key, null)

    fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String): Long? {
        // Long.MIN_VALUE stands in for "absent", so a stored Long.MIN_VALUE also reads back as
        // null; getInt uses Int.MIN_VALUE the same way.
        val value = sharedPreferences.getLong(key, Long.MIN_VALUE)
        return if (value == Long.MIN_VALUE) null else value
    }

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int? {
        val value = sharedPreferences.getInt(key, Int.MIN_VALUE)
        return if (value == Int.MIN_VALUE) null else value
    }

    /**
     * Adds one to the Int under key (absent counts as 0), but never beyond max.
     */
    fun incCounter(key: String, max: Int) {
        // A stored value already above max is lowered: stored 5 with max 3 writes 3.
        putInt(key, minOf((getInt(key) ?: 0) + 1, max))
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, defValue: Boolean) = sharedPreferences.getBoolean(key, defValue)

    /**
     * Removes the given keys; called with none it removes nothing.
     */
    fun clear(vararg keys: String) {
        val editor = sharedPreferences.edit()
        if (keys != null) {
            for (key in keys) {
                editor.remove(key)
            }
        } else {
            editor.clear()
        }
        // apply updates the in-memory values at once and writes them to disk asynchronously,
        // without reporting failures.
        editor.apply()
    }
}
