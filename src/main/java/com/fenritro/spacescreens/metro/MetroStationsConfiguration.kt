/*
 * Configures a multi-select screen of metro stations for one city. Each request loads that city's
 * stations matching the query and turns them into check cells, and the whole result arrives as a
 * single page.
 */
package com.fenritro.spacescreens.metro

import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.quararo.parsecatalogs.metro.MetroStationInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import io.reactivex.Single

class MetroStationsConfiguration(
    private val metroStationInteractor: MetroStationInteractor,
    override val params: MetroStationsParams
) : Configuration<MetroStationsParams>() {

    override val mode: ChoiceMode = ChoiceMode.MULTI

    override val titleRes: Int = R.string.metro_stations

    override val hintRes: Int? = R.string.metro_stations

    /**
     * The page argument is not used, so every call returns the full filtered list; this matches
     * isSinglePage being true.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        metroStationInteractor.getByCityId(params.cityId, query)
            .map { it.map { metro -> CheckCellElement(id = metro.stationId, firstText = metro.stationName) } }

    override val isSinglePage: Boolean = true
}
