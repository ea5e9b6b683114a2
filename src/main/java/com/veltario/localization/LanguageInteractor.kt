package com.veltario.localization

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.core.stuffs.locale.Language
import com.core.stuffs.locale.LocaleInteractor

/**
 * Интерактор языка локализации приложения
 */
class LanguageInteractor(
    private val languageRepository: LanguageRepository,
    private val context: Context
) {

    /**
     * Получает установленный на данный момент язык приложения
     */
    fun getLanguage(): Language {
        return languageRepository.getLanguage()
    }

    /**
     * The app language: reading gives getLanguage(), setting stores it.
     */
    var language: Language
        @JvmName("currentLanguage") get() = getLanguage()
        @JvmName("storeLanguage") set(value) = languageRepository.putLanguage(value)

    /**
     * The languages offered in the settings, automatic first.
     */
    val availableLanguages: List<Language>
        get() = listOf(Language.Auto, Language.Russian, Language.Czech, Language.English)

    /**
     * Catalogs are loaded again when the chosen language has another code than the current one.
     */
    fun isNeedLoadNewData(language: Language): Boolean = getLanguage().code != language.code

    /**
     * Обновляет локаль каталогов в соответствии с установленным языком приложения
     */
    fun updateCatalogsLanguage() {
        // Copies the current app language's code into the catalogs key, so the catalogs follow the
        // app language.
        languageRepository.putCatalogsLanguageCode(getLanguage())
    }

    /**
     * инициализирует локаль приложения
     */
    fun initLanguage() {
        // Applies the stored language, which is Language.Auto when nothing was saved.
        updateAppLocale(getLanguage())
    }

    /**
     * Обновляет локаль приложения в соответствии с установленным языком
     */
    fun updateAppLocale(language: Language) {
        LocaleInteractor.changeLocale(language)
        // The default locale is set before the resources are updated, so formatters and resource
        // lookups agree.
        val locale = java.util.Locale(language.code)
        java.util.Locale.setDefault(locale)
        val res: Resources = context.resources
        val config: Configuration = res.configuration
        config.locale = locale
        context.createConfigurationContext(config)
        // This changes the shared resources' configuration in place, so strings loaded afterwards
        // use the new locale.
        res.updateConfiguration(config, res.displayMetrics)
    }
}
