/*
 * Pages through the house series of one city, 50 per request, as check cells so that several can
 * be picked. A Toothpick factory builds it from the series interactor and params in the given
 * scope.
 */
package com.fenritro.spacescreens.series

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.series.SeriesInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several house series of the city in params.
 */
class SeriesMultiConfiguration(
    private val seriesInteractor: SeriesInteractor,
    override val params: SeriesMultiParams
) : Configuration<SeriesMultiParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_series
    override val hintRes: Int? = titleRes

    /**
     * Hands page, a size of 50 and the query to the pagination params for params.cityId, and makes
     * one check cell per series; a missing title becomes an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        seriesInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.title.orEmpty()) } }
}

class `SeriesMultiConfiguration$$Factory` : Factory<SeriesMultiConfiguration> {

    override fun createInstance(scope: Scope): SeriesMultiConfiguration = getTargetScope(scope).run {
        SeriesMultiConfiguration(
            getInstance(SeriesInteractor::class.java),
            getInstance(SeriesMultiParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * There is no singleton annotation, so the instance is not kept.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
