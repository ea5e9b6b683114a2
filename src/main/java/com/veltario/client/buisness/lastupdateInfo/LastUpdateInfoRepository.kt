package com.veltario.client.buisness.lastupdateInfo

import com.dratatix.KeyValueStorage

class LastUpdateInfoRepository(
    private val keyValueStorage: KeyValueStorage
) {

    companion object {
        // shared prefs ключ, по которому мы будем запоминать, нужно ли показывать экран
        private const val KEY_APP_STATUS_SHOWED = "IS_SHOWN_LAST_UPDATE_INFO"

        //  shared prefs ключ по которому отслеживаем последнюю версию которую показали
        private const val LAST_VERSION_WHICH_SHOWED = "LAST_VERSION_WHICH_SHOWED"

        // версия, для которой показывается инфо об обновлении
        private const val LAST_UPDATE_VERSION = "2.26.0"

        private fun getCurrentVersions(): String = "2.58.0.20251230"
    }

    /**
     * Both writes are needed: getShowStatus stays true unless the stored version matches and the
     * flag is set.
     */
    fun saveStatusShowed() {
        keyValueStorage.putBoolean(KEY_APP_STATUS_SHOWED, true) // при следующем запуске показывать
        // не нужно
        keyValueStorage.putString(LAST_VERSION_WHICH_SHOWED, LAST_UPDATE_VERSION)
    }

    // инфо показываем только тем, кто на 2.26.0.yyyyMMdd
    fun getShowStatus(): Boolean {
        // Substring match, so any build suffix after LAST_UPDATE_VERSION still counts as that
        // version.
        val isInVersion = getCurrentVersions().contains(LAST_UPDATE_VERSION)
        // True when the stored version differs from LAST_UPDATE_VERSION, so a new target version
        // shows again despite the old flag.
        val isVersionInfoWhichWasShown = keyValueStorage.getString(LAST_VERSION_WHICH_SHOWED) != LAST_UPDATE_VERSION
        // todo можно было бы сделать не строкой, а какой-то кастомной структурой вида и вообще
        //  сделать безопаснее это, но и так как есть вроде хорошо
        return isInVersion &&
                (isVersionInfoWhichWasShown || !keyValueStorage.getBoolean(KEY_APP_STATUS_SHOWED))
    }
}
