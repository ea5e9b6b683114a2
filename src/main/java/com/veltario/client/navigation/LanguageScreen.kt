/*
 * Shared dialog destination for language settings; create builds a new language dialog through the
 * fragment factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.menu.settings.language.LanguageFragment
import com.veltario.client.smartnavigation.DialogScreen

object LanguageScreen : DialogScreen() {
    override fun create(): DialogFragment = LanguageFragment.newInstance()
}
