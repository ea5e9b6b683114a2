/*
 * A single shared object that opens the personal specialist dialog, calling the no-argument
 * newInstance on every create().
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.profile.personalspecialist.PersonalSpecialistFragment
import com.veltario.client.smartnavigation.DialogScreen

object PersonalSpecialistScreen : DialogScreen() {
    override fun create(): DialogFragment = PersonalSpecialistFragment.newInstance()
}
