/*
 * Sets up a single-choice list of the agencies that getForLawyerTicket returns for
 * params.officeId, and the Toothpick factory that builds it. requestPage passes the office id, the
 * page number, 50 and the query straight to the interactor. Here the paging and the search both
 * happen in that call, not in this class.
 */
package com.fenritro.spacescreens.agency

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.agency.AgencyInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of an agency a lawyer ticket can be made for.
 */
class AgenciesForLawyerTicketConfiguration(
    private val agencyInteractor: AgencyInteractor,
    override val params: AgenciesForLawyerTicketParams
) : Configuration<AgenciesForLawyerTicketParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_estate_agency
    override val hintRes: Int? = titleRes

    /**
     * Each agency becomes a radio row keyed by its own id, so the chosen id is the agency id and
     * not a row position; a null name is shown as empty text.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        agencyInteractor.getForLawyerTicket(params.officeId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `AgenciesForLawyerTicketConfiguration$$Factory` : Factory<AgenciesForLawyerTicketConfiguration> {

    override fun createInstance(scope: Scope): AgenciesForLawyerTicketConfiguration = getTargetScope(scope).run {
        AgenciesForLawyerTicketConfiguration(
            getInstance(AgencyInteractor::class.java),
            getInstance(AgenciesForLawyerTicketParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
