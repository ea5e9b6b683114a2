/*
 * Shared destination for the last update info screen, constructing the fragment directly without a
 * factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.lastupdateinfo.LastUpdateInfoFragment
import com.veltario.client.smartnavigation.FragmentScreen

object LastUpdateScreen : FragmentScreen() {
    override fun create(): Fragment = LastUpdateInfoFragment()
}
