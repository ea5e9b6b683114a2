/*
 * Sets up a single-choice district picker. Its factory pulls a DistrictInteractor and
 * DistrictParams from the asking scope, and requestPage loads the districts of params.cityId page
 * by page as radio cells.
 */
package com.fenritro.screens.address.district

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.district.DistrictInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a district of the city in params.
 */
class DistrictConfiguration(
    private val districtInteractor: DistrictInteractor,
    override val params: DistrictParams
) : Configuration<DistrictParams>() {

    /**
     * SINGLE_WITH_EXIT, like the city picker, rather than the MULTI mode of
     * DistrictsConfiguration.
     */
    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_district
    override val hintRes: Int? = titleRes

    /**
     * Each page holds up to 50 districts matching the query. The tract list here is empty, whereas
     * DistrictsConfiguration passes params.tracts in that place.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        districtInteractor.getByCityId(params.cityId, emptyList(), PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { RadioCellElement(it.id, it.title) } }
}

/**
 * Builds a new configuration per call from the scope it is given.
 */
class `DistrictConfiguration$$Factory` : Factory<DistrictConfiguration> {

    override fun createInstance(scope: Scope): DistrictConfiguration = getTargetScope(scope).run {
        DistrictConfiguration(
            getInstance(DistrictInteractor::class.java),
            getInstance(DistrictParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
