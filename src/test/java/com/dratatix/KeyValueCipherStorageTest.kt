/*
 * Tests KeyValueCipherStorage layered over KeyValueStorage on a SharedPreferences file named
 * "cipher". Each storage(phrase) call builds a new wrapper on that file, so reads through a second
 * instance show what was actually saved.
 */
package com.dratatix

import android.content.Context
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Keys and values are stored encrypted, and the same key always finds its value again.
 */
@RunWith(AppTestRunner::class)
class KeyValueCipherStorageTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("cipher", Context.MODE_PRIVATE)

    private fun storage(phrase: String) = KeyValueCipherStorage(KeyValueStorage(preferences), phrase)

    @Test
    fun storesEncryptedAndReadsBack() {
        storage("phrase").putString("token", "secret-value")

        assertEquals("secret-value", storage("phrase").getString("token"))
        val stored = preferences.all
        // One put gives one entry, which holds only if the preferences file starts empty in each
        // test.
        assertEquals(1, stored.size)
        val (key, value) = stored.entries.single()
        assertFalse(key == "token")
        assertFalse(value == "secret-value")
    }

    @Test
    fun anotherPhraseFindsNothing() {
        storage("phrase").putString("token", "secret-value")

        assertNull(storage("other phrase").getString("token"))
    }

    @Test
    fun booleansAndClear() {
        val storage = storage("phrase")
        storage.putString("flag", "TRUE")
        // "TRUE" in capitals still reads as true.
        assertTrue(storage.getBoolean("flag", false))
        assertTrue(storage.getBoolean("missing", true))

        storage.clear("flag")
        // After clear the value is gone, so the default applies.
        assertFalse(storage.getBoolean("flag"))
    }

    @Test
    fun observeReportsThePlainKey() {
        val storage = storage("phrase")
        val changes = storage.observe("token").test()

        storage.putString("other", "1")
        storage.putString("token", "2")

        // Only the change to "token" is reported, and under its plain name rather than its stored
        // form.
        changes.assertValues("token")
    }
}
