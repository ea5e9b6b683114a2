/*
 * Offers the ticket types from the TicketType enum as radio cells, so nothing is fetched over the
 * network. Each call reads the enum values, resolves each value's string resource through
 * resourceManager, filters the values by that text and builds the cells. The factory resolves
 * ResourceManager and TicketTypeParams from the scope.
 */
package com.fenritro.screens.tickettype

import com.core.stuffs.resources.ResourceManager
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.mnemonic.ticket.TicketType
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a ticket type: sell, buy, rent out or rent.
 */
class TicketTypeConfiguration(
    private val resourceManager: ResourceManager,
    override val params: TicketTypeParams
) : Configuration<TicketTypeParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_ticket_type
    override val hintRes: Int? = titleRes
    /**
     * The enum always fits on one page, so the page argument is ignored.
     */
    override val isSinglePage = true

    /**
     * Single.fromCallable defers reading the values until subscription. The search runs against
     * the resolved label, not the enum name, so it matches what the user sees. getString is called
     * once in the filter and once again for each kept item.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        Single.fromCallable { TicketType.values().toList() }
            .map { list -> list.filter { resourceManager.getString(it.res).contains(query, ignoreCase = true) } }
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, resourceManager.getString(it.res)) } }
}

class `TicketTypeConfiguration$$Factory` : Factory<TicketTypeConfiguration> {

    override fun createInstance(scope: Scope): TicketTypeConfiguration = getTargetScope(scope).run {
        TicketTypeConfiguration(
            getInstance(ResourceManager::class.java),
            getInstance(TicketTypeParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
