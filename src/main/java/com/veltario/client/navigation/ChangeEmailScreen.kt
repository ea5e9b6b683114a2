/*
 * A stateless singleton dialog screen; create() returns ChangeEmailFragment.newInstance() and
 * passes nothing to it.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.profile.changeemail.ChangeEmailFragment
import com.veltario.client.smartnavigation.DialogScreen

object ChangeEmailScreen : DialogScreen() {
    override fun create(): DialogFragment = ChangeEmailFragment.newInstance()
}
