/*
 * Decides when the bonus banner in the object list comes back, storing a show flag and a counter
 * in KeyValueStorage. While the flag is false, each setStatusShowBonusBanner call bumps the
 * counter and turns the flag on once the count reads exactly 10. The counter is reset only through
 * clearCountDiscover.
 */
package com.veltario.client.data.banner

import com.dratatix.KeyValueStorage

class BonusBannerRepository(private val keyValueStorage: KeyValueStorage) {

    /**
     * Does nothing while the banner already shows. The check is an exact match, so a count that is
     * null or past 10 never turns the banner back on.
     */
    fun setStatusShowBonusBanner() {
        if (!isShowBanner()) {
            incCountDiscover()
            val countDiscover = getCountDiscover()
            if (countDiscover == COUNT_OPEN_OBJECT_BEFORE_SHOW_BANNER) {
                setStatusShow(true)
            }
        }
    }

    /**
     * A missing key reads as true, so the banner shows on first use until setStatusShow(false) is
     * stored.
     */
    fun isShowBanner(): Boolean {
        return keyValueStorage.getBoolean(IS_OPEN_BANNER_BONUS_IN_LIST, true)
    }

    fun setStatusShow(show: Boolean) {
        keyValueStorage.putBoolean(IS_OPEN_BANNER_BONUS_IN_LIST, show)
    }

    fun clearCountDiscover() {
        keyValueStorage.clear(COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER)
    }

    private fun incCountDiscover() {
        keyValueStorage.incCounter(
            COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER,
            COUNT_OPEN_OBJECT_BEFORE_SHOW_BANNER
        )
    }

    private fun getCountDiscover(): Int? {
        return keyValueStorage.getInt(COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER)
    }

    companion object {
        private const val IS_OPEN_BANNER_BONUS_IN_LIST = "IS_OPEN_BANNER_BONUS_IN_LIST"
        private const val COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER = "COUNT_OF_OPEN_OBJECT_LIST_WITHOUT_BANNER"
        private const val COUNT_OPEN_OBJECT_BEFORE_SHOW_BANNER = 10
    }
}
