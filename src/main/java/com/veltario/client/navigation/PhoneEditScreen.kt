/*
 * Opens the phone edit dialog, passing the fragment's own Arguments type through unchanged from
 * the constructor.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.smartnavigation.DialogScreen

class PhoneEditScreen(
    private val args: PhoneEditFragment.Arguments
) : DialogScreen() {

    override fun create(): DialogFragment = PhoneEditFragment.newInstance(args)
}
