/*
 * Sets up a multi-choice list of agencies fetched a page at a time, and the Toothpick factory that
 * builds it from the scope. requestPage passes the page number, 50 and the query to the
 * interactor. It turns each agency into a check row keyed by its id, showing a null name as empty
 * text.
 */
package com.fenritro.spacescreens.agency

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.agency.AgencyInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several agencies.
 */
class AgenciesConfiguration(
    private val agencyInteractor: AgencyInteractor,
    override val params: AgenciesParams
) : Configuration<AgenciesParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_agency
    override val hintRes: Int? = titleRes

    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        agencyInteractor.get(PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

/**
 * Takes the interactor and the params from the scope it is handed; nothing is kept, so each call
 * makes a new configuration.
 */
class `AgenciesConfiguration$$Factory` : Factory<AgenciesConfiguration> {

    override fun createInstance(scope: Scope): AgenciesConfiguration = getTargetScope(scope).run {
        AgenciesConfiguration(
            getInstance(AgencyInteractor::class.java),
            getInstance(AgenciesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
