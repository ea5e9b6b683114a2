/*
 * Uses the same show flag and counter scheme as the bonus banner, but for the cottage villages
 * banner. Its own keys keep its flag and counter apart from the bonus ones. While hidden, each
 * setStatusShowBanner call bumps the counter and shows the banner again once the count reads
 * exactly 10.
 */
package com.veltario.client.data.banner

import com.dratatix.KeyValueStorage

class CottageVillagesBannerRepository(private val keyValueStorage: KeyValueStorage) {

    /**
     * Skipped entirely while the banner shows, so the counter only grows while the banner is
     * hidden; a null count never equals 10.
     */
    fun setStatusShowBanner() {
        if (!isShowBanner()) {
            incCountDiscover()
            val countDiscover = getCountDiscover()
            if (countDiscover == COUNT_OPEN_OBJECT_BEFORE_SHOW_BANNER) {
                setStatusShow(true)
            }
        }
    }

    fun isShowBanner(): Boolean {
        return keyValueStorage.getBoolean(IS_OPEN_BANNER_COTTAGES_IN_LIST, true)
    }

    fun setStatusShow(show: Boolean) {
        keyValueStorage.putBoolean(IS_OPEN_BANNER_COTTAGES_IN_LIST, show)
    }

    /**
     * Removes only the counter key; the show flag is left as it is, so hiding and resetting are
     * separate calls.
     */
    fun clearCountDiscover() {
        keyValueStorage.clear(COTTAGES_COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER)
    }

    private fun incCountDiscover() {
        keyValueStorage.incCounter(
            COTTAGES_COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER,
            COUNT_OPEN_OBJECT_BEFORE_SHOW_BANNER
        )
    }

    private fun getCountDiscover(): Int? {
        return keyValueStorage.getInt(COTTAGES_COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER)
    }

    companion object {
        private const val IS_OPEN_BANNER_COTTAGES_IN_LIST = "IS_OPEN_BANNER_COTTAGES_IN_LIST"
        private const val COTTAGES_COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER = "COTTAGES_COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER"
        private const val COUNT_OPEN_OBJECT_BEFORE_SHOW_BANNER = 10
    }
}
