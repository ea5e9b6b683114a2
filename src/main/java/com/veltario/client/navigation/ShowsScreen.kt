/*
 * Describes a dialog destination keyed by a ticket id, which create passes straight to the shows
 * fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.tickets.internal.shows.ShowsFragment
import com.veltario.client.smartnavigation.DialogScreen

class ShowsScreen(
    private val ticketId: Long
) : DialogScreen() {
    override fun create(): DialogFragment {
        return ShowsFragment.newInstance(ticketId)
    }
}
