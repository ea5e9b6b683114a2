/*
 * Defines the three ticket pages, each with a fixed id used to match the selected tab and a string
 * resource for its title.
 */
package com.veltario.client.features.tickets

import com.veltario.client.R

sealed class TicketsPageItem(
    val id: Long,
    val title: Int
) {
    object All: TicketsPageItem(
        id = 0,
        title = R.string.shared_everything
    )
    object Opened: TicketsPageItem(
        id = 1,
        title = R.string.shared_opened2
    )
    object Closed: TicketsPageItem(
        id = 2,
        title = R.string.shared_closed2
    )
}
