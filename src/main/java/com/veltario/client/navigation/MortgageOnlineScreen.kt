/*
 * Shared destination for online mortgage; create builds a new fragment through its no-argument
 * factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgageonline.MortgageOnlineFragment
import com.veltario.client.smartnavigation.FragmentScreen

object MortgageOnlineScreen : FragmentScreen() {
    override fun create(): Fragment = MortgageOnlineFragment.newInstance()
}
