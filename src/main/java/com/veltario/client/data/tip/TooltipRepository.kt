/*
 * Persists tooltip flags as booleans in a key-value store, each method reading or writing its own
 * key, and the writes only ever store true.
 */
package com.veltario.client.data.tip

import com.dratatix.KeyValueStorage

class TooltipRepository(private val keyValueStorage: KeyValueStorage) {

    companion object {
        private const val KEY_FAVORITE_SHOW_STATUS = "FAVORITE_SHOW_STATUS"
        private const val KEY_HISTORY_SEARCH_SHOW_STATUS = "HISTORY_SEARCH_SHOW_STATUS"
        private const val KEY_SHOW_TOOLTIP_HISTORY_SEARCH = "SHOW_TOOLTIP_HISTORY_SEARCH"
    }

    fun setShownStatusTooltipFavorite() {
        keyValueStorage.putBoolean(KEY_FAVORITE_SHOW_STATUS, true)
    }

    /**
     * Reads a key separate from the one showTooltipHistorySearchInNewAppSession writes.
     */
    fun isShownTooltipHistorySearch(): Boolean {
        return keyValueStorage.getBoolean(KEY_HISTORY_SEARCH_SHOW_STATUS)
    }

    fun showTooltipHistorySearchInNewAppSession() {
        keyValueStorage.putBoolean(KEY_SHOW_TOOLTIP_HISTORY_SEARCH, true)
    }

}
