/*
 * Counts how many times the call-for-authorization prompt was shown on each screen, with each
 * count stored as an integer in KeyValueStorage under its own key. The put methods add one, and
 * the get methods read the count, which is 0 when the key is unset.
 */
package com.veltario.client.data.callforauthorization

import com.dratatix.KeyValueStorage

class CallForAuthorizationRepository(private val keyValueStorage: KeyValueStorage) {
  fun putWasShowInSavedSearches() = putValue(PREFS_SHOW_CALL_FOR_AUTH_IN_SAVED_SEARCHES)

  fun putWasShowInBonus() = putValue(PREFS_SHOW_CALL_FOR_AUTH_IN_BONUS)

  fun getWasShowInFavorites() = getValue(PREFS_SHOW_CALL_FOR_AUTH_IN_FAVORITES)

  fun getWasShowInSavedSearches() = getValue(PREFS_SHOW_CALL_FOR_AUTH_IN_SAVED_SEARCHES)

  fun getWasShowInBonus() = getValue(PREFS_SHOW_CALL_FOR_AUTH_IN_BONUS)

  private fun getValue(prefsName: String) = keyValueStorage.getInt(prefsName) ?: 0

  private fun putValue(prefsName: String) {
    // A missing key counts as 0, so the first call stores 1 and the third stores 3.
    keyValueStorage.putInt(prefsName, (keyValueStorage.getInt(prefsName) ?: 0) + 1)
  }

  companion object{
    private const val PREFS_SHOW_CALL_FOR_AUTH_IN_BONUS = "SHOW_CALL_FOR_AUTH_IN_BONUS"
    private const val PREFS_SHOW_CALL_FOR_AUTH_IN_FAVORITES = "SHOW_CALL_FOR_AUTH_IN_FAVORITES"
    private const val PREFS_SHOW_CALL_FOR_AUTH_IN_SAVED_SEARCHES = "SHOW_CALL_FOR_AUTH_IN_SAVED_SEARCHES"
  }
}
