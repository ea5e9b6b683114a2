/*
 * Show type option, plus object ids that default to null.
 */
package com.veltario.client.data.network.tickets.shows

import com.veltario.client.buisness.tickets.shows.ShowsFilterOption

class ViewsFilter(
    val typeOption: ShowsFilterOption,
    val objectIds: List<Long>? = null
)
