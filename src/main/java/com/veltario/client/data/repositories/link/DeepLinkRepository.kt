/*
 * Keeps the most recent deep link as text under one storage key. It parses the text back into a
 * Uri on read and removes it on clear.
 */
package com.veltario.client.data.repositories.link

import android.net.Uri
import com.dratatix.KeyValueStorage

class DeepLinkRepository(private val keyValueStorage: KeyValueStorage) {
    companion object {
        private const val LAST_LINK_URI = "LAST_LINK_URI"
    }

    fun getLastLink(): Uri? = getLast(LAST_LINK_URI)

    /**
     * A null link, or one that prints as "null", leaves the earlier stored link in place instead
     * of clearing it.
     */
    fun putLastLink(uri: Uri?) = putLast(uri, LAST_LINK_URI)

    // Skips missing links and links whose text is the literal "null"
    private fun putLast(uri: Uri?, key: String) {
        if (uri != null && uri.toString() != "null") {
            keyValueStorage.putString(key, uri.toString())
        }
    }

    private fun getLast(key: String): Uri? {
        // Returns null when nothing is stored under the key.
        return keyValueStorage.getString(key)?.let {
            Uri.parse(it)
        }
    }

    private fun clear(key: String) = keyValueStorage.clear(key)

    fun clearLink() {
        clear(LAST_LINK_URI)
    }
}
