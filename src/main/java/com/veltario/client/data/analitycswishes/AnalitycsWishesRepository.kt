/*
 * Keeps usage counters and a filter-used flag in KeyValueStorage: four view counters are bumped
 * through incCounter, and one boolean records that the search filter has been used.
 */
package com.veltario.client.data.analitycswishes

import com.dratatix.KeyValueStorage

class AnalitycsWishesRepository(private val keyValueStorage: KeyValueStorage) {

    fun incCountObjectsViewed() {
        keyValueStorage.incCounter(COUNT_OBJECTS_VIEWED, 100)
    }

    fun incCountNewcomplexesViewed() {
        keyValueStorage.incCounter(COUNT_NEWCOMPLEXES_VIEWED, 100)
    }

    fun incCountCottageVillagesViewed() {
        keyValueStorage.incCounter(COUNT_COTTAGEVILLAGES_VIEWED, 100)
    }

    fun incCountFlatNewcomplexViewed() {
        keyValueStorage.incCounter(COUNT_FLAT_NEWCOMPLEX_VIEWED, 100)
    }

    /**
     * The flag is only ever written as true here, so this class never turns it off; reading it
     * before any write returns whatever getBoolean gives for a missing key.
     */
    fun setUseStatusSearchFilter() {
        keyValueStorage.putBoolean(FILTER_USE_STATUS, true)
    }

    fun getUseStatusSearchFilter(): Boolean {
        return keyValueStorage.getBoolean(FILTER_USE_STATUS)
    }

    companion object {
        /**
         * Each key string equals its constant name; changing a value orphans data already stored
         * under the old key.
         */
        const val COUNT_OBJECTS_VIEWED                = "COUNT_OBJECTS_VIEWED"
        const val COUNT_NEWCOMPLEXES_VIEWED           = "COUNT_NEWCOMPLEXES_VIEWED"
        const val COUNT_COTTAGEVILLAGES_VIEWED        = "COUNT_COTTAGEVILLAGES_VIEWED"
        const val COUNT_FLAT_NEWCOMPLEX_VIEWED        = "COUNT_FLAT_NEWCOMPLEX_VIEWED"

        const val FILTER_USE_STATUS                   = "FILTER_USE_STATUS"
    }
}
