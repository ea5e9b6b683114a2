/*
 * Offers a single-choice list of the metro stations of the city given in params, shown as radio
 * cells. The interactor searches by city and query together, and one request returns the only
 * page. The factory resolves the interactor and the params from the scope.
 */
package com.fenritro.screens.metro

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.metro.MetroStationInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a metro station of the city in params.
 */
class MetroStationConfiguration(
    private val metroStationInteractor: MetroStationInteractor,
    override val params: MetroStationParams
) : Configuration<MetroStationParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.metro_stations
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * The city from params and the query go to findByParams in one call, and the page number is
     * ignored. A station with a null name still gets a cell, with empty text and its id.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        metroStationInteractor.findByParams(params.cityId, query)
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.name.orEmpty()) } }
}

class `MetroStationConfiguration$$Factory` : Factory<MetroStationConfiguration> {

    override fun createInstance(scope: Scope): MetroStationConfiguration = getTargetScope(scope).run {
        MetroStationConfiguration(
            getInstance(MetroStationInteractor::class.java),
            getInstance(MetroStationParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
