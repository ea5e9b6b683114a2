/*
 * A dialog screen for confirming a phone change by code. It accepts only the ChangingPhone case of
 * ConfirmCodeParams and passes it unchanged to ProfileConfirmCodeFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.profile.confirmcode.ConfirmCodeParams
import com.veltario.client.features.profile.confirmcode.ProfileConfirmCodeFragment
import com.veltario.client.smartnavigation.DialogScreen

class ConfirmCodeProfileScreen(
    private val params: ConfirmCodeParams.ChangingPhone
) : DialogScreen() {

    override fun create(): DialogFragment = ProfileConfirmCodeFragment.newInstance(params)
}
