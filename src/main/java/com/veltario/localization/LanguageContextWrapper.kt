package com.veltario.localization

import android.content.Context
import android.content.ContextWrapper
import com.core.stuffs.locale.LocaleInteractor

/**
 * A context whose resources use the app's language (the locale LocaleInteractor holds).
 */
class LanguageContextWrapper(base: Context) : ContextWrapper(
    base.createConfigurationContext(
        android.content.res.Configuration(base.resources.configuration).apply { setLocale(LocaleInteractor.getLocale()) }
    )
)
