package com.fenritro.selector

import androidx.fragment.app.DialogFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.fenritro.configuration.ConfigurationParams

/**
 * Opens the selector whose configuration ConfigurationClassMapper finds for these params.
 */
class SelectorScreen(private val params: ConfigurationParams) : DialogScreen() {
    override fun create(): DialogFragment = SelectorFragment.newInstance(params)
}
