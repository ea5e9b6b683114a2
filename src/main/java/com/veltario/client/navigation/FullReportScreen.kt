/*
 * Fragment destination for a full report, forwarding the single Long argument unchanged to the
 * report fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.tickets.internal.reports.FullReportFragment
import com.veltario.client.smartnavigation.FragmentScreen

class FullReportScreen(private val data: Long) : FragmentScreen() {
    override fun create(): Fragment = FullReportFragment.newInstance(data)
}
