package com.veltario.localization

import com.core.stuffs.locale.Language
import com.dratatix.KeyValueStorage

/**
 * Хранит и предоставляет информацию о языке локализации приложения
 */
class LanguageRepository(
    private val keyValueStorage: KeyValueStorage
) {

    /**
     * Получает установленный на данный момент язык
     */
    fun getLanguage(): Language {
        val language = keyValueStorage.getString(APP_LANGUAGE)
        // A missing key, or no match from getById, falls back to Language.Auto.
        return language?.let { Language.getById(it) } ?: Language.Auto
    }

    fun putLanguage(language: Language) {
        keyValueStorage.putString(APP_LANGUAGE, language.id)
    }

    /**
     * Сохраняет код языка каталогов
     */
    fun putCatalogsLanguageCode(language: Language) {
        keyValueStorage.putString(CATALOGS_LANGUAGE, language.code)
    }

    /**
     * App and catalog languages are stored under separate keys, so they can differ until the
     * catalog code is written.
     */
    companion object {
        private const val APP_LANGUAGE = "APP_LANGUAGE"
        private const val CATALOGS_LANGUAGE = "CATALOGS_LANGUAGE"
    }
}
