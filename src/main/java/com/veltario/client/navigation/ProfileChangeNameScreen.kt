package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.profile.personaldata.ProfilePersonalDataFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * The name is changed in the personal data dialog (its layout is fragment_profile_change_name).
 */
object ProfileChangeNameScreen : DialogScreen() {
    override fun create(): DialogFragment = ProfilePersonalDataFragment.newInstance()
}
