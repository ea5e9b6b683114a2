/*
 * Offers several agencies of one city at once as check cells. Pages come from
 * TicketAgencyInteractor.getByCityId with the query packed into PaginationParams rather than
 * filtered here. A Toothpick factory builds the configuration from a scope.
 */
package com.fenritro.screens.agency

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.ticketagency.TicketAgencyInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several agencies of the city in params.
 */
class AgenciesConfiguration(
    private val ticketAgencyInteractor: TicketAgencyInteractor,
    override val params: AgenciesParams
) : Configuration<AgenciesParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_agency
    override val hintRes: Int? = titleRes

    /**
     * The page, the constant 50 and the query go to PaginationParams.create. Agencies with a null
     * name are shown with an empty label but keep their ids for selection.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        ticketAgencyInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `AgenciesConfiguration$$Factory` : Factory<AgenciesConfiguration> {

    /**
     * The interactor and AgenciesParams are both resolved from the given scope, so the params must
     * be bound there.
     */
    override fun createInstance(scope: Scope): AgenciesConfiguration = getTargetScope(scope).run {
        AgenciesConfiguration(
            getInstance(TicketAgencyInteractor::class.java),
            getInstance(AgenciesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
