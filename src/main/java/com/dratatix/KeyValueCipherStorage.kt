/*
 * Wraps a KeyValueStorage so that every key and value is encrypted with desCipher before it
 * reaches storage and decrypted on the way out. Reads, writes, clears and observation all encrypt
 * the key first, so lookups depend on encryption giving the same output for the same input.
 */
package com.dratatix

import com.dratatix.crypto.DESCipher

import io.reactivex.Observable

// Keys and values are stored encrypted in the underlying storage
class KeyValueCipherStorage(
    private val keyValueStorage: KeyValueStorage,
    private val secretPhrase: String
) : KeyValue{

    private val desCipher = DESCipher(secretPhrase)

    /**
     * Watched keys are encrypted to match what storage holds, and each emitted string is decrypted
     * back.
     */
    fun observe(vararg watch: String): Observable<String> =
        keyValueStorage.observe(*watch.map { desCipher.encrypt(it) }.toTypedArray())
            .map { desCipher.decrypt(it) }

    fun putString(key: String, value: String) {
        keyValueStorage.putString(desCipher.encrypt(key), desCipher.encrypt(value))
    }

    fun getString(key: String): String? = keyValueStorage.getString(desCipher.encrypt(key))
        ?.let { desCipher.decrypt(it) }

    fun clear(vararg keys: String) {
        keyValueStorage.clear(*keys.map { desCipher.encrypt(it) }.toTypedArray())
    }

    /**
     * A stored value becomes true only if its decrypted text is "true", ignoring case. A missing
     * key returns defaultValue.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        keyValueStorage.getString(desCipher.encrypt(key))?.let { desCipher.decrypt(it).toBoolean() }
            ?: defaultValue
}
