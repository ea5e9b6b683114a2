/*
 * Offers single choice of one agency in a city as radio cells. It draws on the same
 * TicketAgencyInteractor.getByCityId source and paging as the multi-choice agency list, but uses
 * its own title. Queries travel inside PaginationParams, and a Toothpick factory assembles the
 * configuration.
 */
package com.fenritro.screens.agency

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.ticketagency.TicketAgencyInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of an agency of the city in params.
 */
class AgencyConfiguration(
    private val ticketAgencyInteractor: TicketAgencyInteractor,
    override val params: AgencyParams
) : Configuration<AgencyParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_estate_agency
    override val hintRes: Int? = titleRes

    /**
     * Each page is requested with page, 50 and query. Every agency keeps its id, and a null name
     * becomes an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        ticketAgencyInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `AgencyConfiguration$$Factory` : Factory<AgencyConfiguration> {

    /**
     * AgencyParams must be resolvable from the scope passed in, which getTargetScope leaves
     * unchanged.
     */
    override fun createInstance(scope: Scope): AgencyConfiguration = getTargetScope(scope).run {
        AgencyConfiguration(
            getInstance(TicketAgencyInteractor::class.java),
            getInstance(AgencyParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
