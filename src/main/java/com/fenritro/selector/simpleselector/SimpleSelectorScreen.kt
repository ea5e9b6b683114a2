/*
 * Shows SimpleSelectorFragment as a dialog, with the given params stored in its arguments.
 */
package com.fenritro.selector.simpleselector

import androidx.fragment.app.DialogFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.fenritro.simpleconfiguration.SimpleConfigurationParams

class SimpleSelectorScreen(private val params: SimpleConfigurationParams) : DialogScreen() {
    override fun create(): DialogFragment = SimpleSelectorFragment.newInstance(params)
}
