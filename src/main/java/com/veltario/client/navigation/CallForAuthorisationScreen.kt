/*
 * A dialog screen whose create() constructs a CallForAuthorisationFragment directly, so each call
 * returns a new dialog instance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.callforauthorisation.CallForAuthorisationFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * The dialog takes no arguments.
 */
class CallForAuthorisationScreen : DialogScreen() {

    override fun create(): DialogFragment = CallForAuthorisationFragment()
}
