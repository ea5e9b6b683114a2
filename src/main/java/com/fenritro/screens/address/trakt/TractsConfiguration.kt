/*
 * Offers several tracts of one city at once as check cells in MULTI mode. Pages are fetched
 * through TractInteractor.getByCityId with the query inside PaginationParams, so no filtering
 * happens here. A Toothpick factory resolves the interactor and params from its scope.
 */
package com.fenritro.screens.address.trakt

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.tract.TractInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several tracts of the city in params.
 */
class TractsConfiguration(
    private val tractInteractor: TractInteractor,
    override val params: TractsParams
) : Configuration<TractsParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_tracts_simple
    override val hintRes: Int? = titleRes

    /**
     * Pages are requested with page, 50 and query. Every tract becomes a check cell carrying its
     * id and its title unchanged.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        tractInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.title) } }
}

class `TractsConfiguration$$Factory` : Factory<TractsConfiguration> {

    /**
     * Both dependencies come from the scope passed in, because getTargetScope returns it as is.
     */
    override fun createInstance(scope: Scope): TractsConfiguration = getTargetScope(scope).run {
        TractsConfiguration(
            getInstance(TractInteractor::class.java),
            getInstance(TractsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
