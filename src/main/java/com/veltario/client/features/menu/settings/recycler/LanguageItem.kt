/*
 * One entry in the language list: its label, whether it is selected, and its language.
 */
package com.veltario.client.features.menu.settings.recycler

import com.core.stuffs.locale.Language

data class LanguageItem(
        val text: CharSequence,
        val isSelected: Boolean,
        val language: Language,

        )
