/*
 * Offers a multi-select list of the metro stations of the city given in params, shown as check
 * cells. It sends the same request as the single-choice station screen; only the mode and the cell
 * type differ. One request returns the only page. The factory resolves the interactor and the
 * params from the scope.
 */
package com.fenritro.screens.metro

import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.metro.MetroStationInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several metro stations of the city in params.
 */
class MetroStationsConfiguration(
    private val metroStationInteractor: MetroStationInteractor,
    override val params: MetroStationsParams
) : Configuration<MetroStationsParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.metro_stations
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    /**
     * City and query go together to findByParams, and the page number is ignored. Each station
     * becomes a check cell keyed by its id; a null name shows as empty text.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        metroStationInteractor.findByParams(params.cityId, query)
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.name.orEmpty()) } }
}

class `MetroStationsConfiguration$$Factory` : Factory<MetroStationsConfiguration> {

    override fun createInstance(scope: Scope): MetroStationsConfiguration = getTargetScope(scope).run {
        MetroStationsConfiguration(
            getInstance(MetroStationInteractor::class.java),
            getInstance(MetroStationsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
