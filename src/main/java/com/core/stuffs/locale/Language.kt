/*
 * Defines the app's selectable languages as a sealed set of singletons. Each one carries a stored
 * id, a string resource for its display name, a short code and a full locale code. getById turns a
 * stored id back into a language. Auto works out its codes from the current default locale each
 * time they are read.
 */
package com.core.stuffs.locale

import androidx.annotation.StringRes
import com.core.stuffs.R
import java.util.Locale

sealed class Language(
    val id: String,
    @StringRes val nameRes: Int
) {
    /**
     * Two-letter (ISO 639) language code
     */
    abstract val code: String

    /**
     * Language plus country, such as cs_CZ.
     */
    abstract val fullCode: String

    companion object {
        /**
         * Any id that matches none of the three fixed languages, including "auto" itself, yields
         * Auto.
         */
        fun getById(id: String): Language =
            when (id) {
                Russian.id -> Russian
                Czech.id -> Czech
                English.id -> English
                else -> Auto
            }
    }

    object Auto : Language("auto", R.string.shared_automatically) {
        override val code: String
            get() {
                // Comparing against Locale(code).language keeps the match in the form Locale uses;
                // a default language of "en" gives "en", while "de" falls back to "ru".
                val language = LocaleInteractor.getDefault().language
                return when (language) {
                    Locale(Czech.code).language -> Czech.code
                    Locale(English.code).language -> English.code
                    else -> Russian.code
                }
            }

        override val fullCode: String
            get() {
                val language = LocaleInteractor.getDefault().language
                return when (language) {
                    Locale(Czech.code).language -> Czech.fullCode
                    Locale(English.code).language -> English.fullCode
                    else -> Russian.fullCode
                }
            }
    }

    object Russian : Language("ru_RU", R.string.settings_russian) {
        override val code: String
            get() = "ru"

        override val fullCode: String
            get() = "ru_RU"
    }

    object Czech : Language("cs_CZ", R.string.settings_czech) {
        override val code: String
            get() = "cs"

        override val fullCode: String
            get() = "cs_CZ"
    }

    object English : Language("en_US", R.string.settings_english) {
        override val code: String
            get() = "en"

        override val fullCode: String
            get() = "en_US"
    }
}
