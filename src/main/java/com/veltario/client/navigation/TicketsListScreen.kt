/*
 * Object destination that builds TicketsFragment through its constructor directly, passing
 * nothing, instead of a factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.tickets.TicketsFragment
import com.veltario.client.smartnavigation.FragmentScreen

object TicketsListScreen : FragmentScreen() {
    override fun create(): Fragment {
        return TicketsFragment()
    }
}
