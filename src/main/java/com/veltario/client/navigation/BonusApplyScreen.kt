/*
 * A fragment screen that opens BonusApplyFragment and forwards only the isFastAccess flag to its
 * newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.bonus.apply.BonusApplyFragment
import com.veltario.client.smartnavigation.FragmentScreen

class BonusApplyScreen(
    private val isFastAccess: Boolean
) : FragmentScreen() {

    override fun create(): Fragment = BonusApplyFragment.newInstance(isFastAccess)
}
