/*
 * Opens the rules dialog with three texts and a layout flag, all forwarded unchanged.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.rules.RulesFragment
import com.veltario.client.smartnavigation.DialogScreen

class RulesScreen(
    private val termsOfUse: String,
    private val processingPolicy: String,
    private val regulationPersonalData: String,
    private val isAppearanceBelow: Boolean
) : DialogScreen() {

    /**
     * Three of the arguments are Strings, so a swap would still compile; keep the order terms of
     * use, processing policy, personal data regulation.
     */
    override fun create(): DialogFragment =
        RulesFragment.newInstance(termsOfUse, processingPolicy, regulationPersonalData, isAppearanceBelow)
}
