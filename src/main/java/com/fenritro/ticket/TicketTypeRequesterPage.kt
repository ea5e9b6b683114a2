/*
 * Gives the ticket types as selector items with localized text, all on one page and filtered by
 * the query.
 */
package com.fenritro.ticket

import com.core.stuffs.resources.ResourceManager
import com.veltario.models.mnemonic.ticket.TicketType
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import io.reactivex.Single

/**
 * The ticket types (sell, buy, rent out, rent), all on page 1, narrowed by the query.
 */
class TicketTypeRequesterPage(
    private val resourceManager: ResourceManager
) : RequesterPage {

    override val singlePage: Boolean = true

    override fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>> =
        Single.fromCallable {
            // Any page other than 1 yields an empty list, so asking for page 2 ends the list. On
            // page 1 the text must contain the query, ignoring case.
            if (page != 1) emptyList()
            else TicketType.values()
                .map { SelectorItem(it.id, resourceManager.getString(it.res)) }
                .filter { it.text.contains(query, ignoreCase = true) }
        }
}
