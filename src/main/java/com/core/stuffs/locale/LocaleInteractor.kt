package com.core.stuffs.locale

import java.util.Locale

/**
 * Holds the locale the app formats with. The device locale is kept from the first access, before
 * the app replaces the default with its own language.
 */
object LocaleInteractor {

    private val deviceLocale: Locale = Locale.getDefault()

    @get:JvmName("locale")
    @JvmStatic
    var locale: Locale = deviceLocale
        private set

    @JvmStatic
    fun getLocale(): Locale = locale

    @JvmStatic
    fun getDefault(): Locale = deviceLocale

    @JvmStatic
    fun changeLocale(language: Language) {
        locale = Locale(language.code)
    }
}
