/*
 * Loads the agencies of the city given as parentId in pages of 50 and turns them into selector
 * items.
 */
package com.fenritro.ticketagency

import com.quararo.catalogs.ticketagency.TicketAgencyInteractor
import com.core.stuffs.pagination.PaginationParams
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

/**
 * Agencies of the city (parentId) page by page (50 each), found by the query.
 */
class TicketAgencyRequesterPage(
    private val ticketAgencyInteractor: TicketAgencyInteractor
) : RequesterPage {

    override val singlePage: Boolean = false

    /**
     * The second pagination argument is (page - 1) * 50, so page 1 gives 0 and page 3 gives 100. A
     * missing name becomes empty text.
     */
    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> =
        ticketAgencyInteractor.getByCityId(parentId, PaginationParams(50, (page - 1) * 50, query))
            .map { agencies -> agencies.map { SelectorItem(it.id, it.name.orEmpty()) } }
}
