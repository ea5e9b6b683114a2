/*
 * Fragment destination for home sales analytics, passing its one Long argument straight to the
 * fragment factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.analytics.HomeSalesFragment
import com.veltario.client.smartnavigation.FragmentScreen

class HomeSalesScreen(private val data: Long) : FragmentScreen() {
    override fun create(): Fragment = HomeSalesFragment.newInstance(data)
}
