/*
 * Offers a single choice of one tract in a city, loaded page by page from TractInteractor and
 * shown as radio cells. The query is not matched locally. It rides along with the page number in
 * PaginationParams. A Toothpick factory builds the configuration from the scope it receives.
 */
package com.fenritro.screens.address.trakt

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.tract.TractInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a tract of the city in params.
 */
class TractConfiguration(
    private val tractInteractor: TractInteractor,
    override val params: TractParams
) : Configuration<TractParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_tracts_simple
    override val hintRes: Int? = titleRes

    /**
     * Each cell keeps the tract's own id and uses its title as the label, so ids in selectedIds
     * line up with TractInteractor's ids.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        tractInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.title) } }
}

class `TractConfiguration$$Factory` : Factory<TractConfiguration> {

    /**
     * TractParams must already be resolvable from the given scope.
     */
    override fun createInstance(scope: Scope): TractConfiguration = getTargetScope(scope).run {
        TractConfiguration(
            getInstance(TractInteractor::class.java),
            getInstance(TractParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
