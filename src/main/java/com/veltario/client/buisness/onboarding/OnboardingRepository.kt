/*
 * Keeps onboarding state in KeyValueStorage: a shown flag, the screen to resume on, and a stored
 * version marker. Construction checks the marker first, and while it is null or empty the marker
 * is written and the shown flag is reset to false.
 */
package com.veltario.client.buisness.onboarding

import com.dratatix.KeyValueStorage

class OnboardingRepository(
    private val keyValueStorage: KeyValueStorage
) {

    private var savedVersion: String? = null

    init {
        savedVersion  = getCurrentVersion()
        // True for both null and an empty string. Once the marker is saved, later constructions
        // skip this block and leave the flag alone.
        if (savedVersion?.isNotEmpty() != true) {
            saveCurrentVersion()
            saveStatusNeedsToBeShown()
        }
    }

    fun getStatusShowedFromCache(): Boolean {
        return keyValueStorage.getBoolean(KEY_APP_STATUS_SHOWED)
    }

    fun saveStatusShowed() = keyValueStorage.putBoolean(KEY_APP_STATUS_SHOWED, true)

    private fun saveStatusNeedsToBeShown() = keyValueStorage.putBoolean(KEY_APP_STATUS_SHOWED, false)

    fun saveNextScreen(screenKey: String) = keyValueStorage.putString(NEXT_NAVIGATION_ITEM, screenKey)

    private fun getCurrentVersion() = keyValueStorage.getString(CURRENT_APPLICATION_VERSION)

    /**
     * Writing this before the flag reset is what stops the reset from happening again on later
     * runs.
     */
    private fun saveCurrentVersion() = keyValueStorage.putString(CURRENT_APPLICATION_VERSION, "50904493")

    companion object {

        /**
         * Флаг, показан ли онбординг
         */
        private const val KEY_APP_STATUS_SHOWED = "IS_SHOWN_ONBOARDING"

        /**
         * Экран, на котором мы остановились
         */
        private const val NEXT_NAVIGATION_ITEM = "NEXT_NAVIGATION_ITEM"
        private const val CURRENT_APPLICATION_VERSION = "current_application_version"

    }
}
