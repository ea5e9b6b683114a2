/*
 * Keeps one-time "already opened" flags for filter screens as booleans in KeyValueStorage.
 */
package com.veltario.client.buisness.application

import com.dratatix.KeyValueStorage
import com.dratatix.getBoolean

class ApplicationInteractor(
    private val keyValueStorage: KeyValueStorage,
) {
    fun filterOpened() {
        keyValueStorage.putBoolean(FIRST_TIME_OPENING_FILTER, true)
    }


    /**
     * Reads the flag through the getBoolean extension with no explicit default. Once
     * mortgageFilterOpened has stored true, this returns false on every later call.
     */
    fun isOpeningMortgageFilterFirstTime(): Boolean {
        val isOpenedBefore: Boolean =
            this.keyValueStorage.getBoolean(FIRST_TIME_OPENING_MORTGAGE_FILTER)
        return !isOpenedBefore
    }


    fun mortgageFilterOpened() {
        this.keyValueStorage.putBoolean(FIRST_TIME_OPENING_MORTGAGE_FILTER, true)
    }

    companion object {
        private const val FIRST_TIME_OPENING_FILTER = "first_time_opening_filter"

        private const val FIRST_TIME_OPENING_MORTGAGE_FILTER = "first_time_opening_mortgage_filter"
    }
}
