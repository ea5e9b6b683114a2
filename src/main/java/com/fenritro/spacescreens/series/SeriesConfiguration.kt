/*
 * Pages through the house series of one city, 50 per request, as radio cells for a single choice.
 * A Toothpick factory builds it from the series interactor and params in the given scope.
 */
package com.fenritro.spacescreens.series

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.series.SeriesInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a house series of the city in params.
 */
class SeriesConfiguration(
    private val seriesInteractor: SeriesInteractor,
    override val params: SeriesParams
) : Configuration<SeriesParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_series
    override val hintRes: Int? = titleRes

    /**
     * The query goes into the pagination params, so the interactor does the matching; a series
     * with no title gets an empty label.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        seriesInteractor.getByCityId(params.cityId, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.title.orEmpty()) } }
}

class `SeriesConfiguration$$Factory` : Factory<SeriesConfiguration> {

    override fun createInstance(scope: Scope): SeriesConfiguration = getTargetScope(scope).run {
        SeriesConfiguration(
            getInstance(SeriesInteractor::class.java),
            getInstance(SeriesParams::class.java)
        )
    }

    /**
     * Dependencies are resolved from the same scope that is passed in.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
