/*
 * Opens the password edit dialog; the flag given at construction reaches the fragment unchanged as
 * passwordHasSet.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.profile.passwordedit.PasswordEditFragment
import com.veltario.client.smartnavigation.DialogScreen

class PasswordEditScreen(
    private val passwordHasSet: Boolean
) : DialogScreen() {

    override fun create(): DialogFragment = PasswordEditFragment.newInstance(passwordHasSet)
}
