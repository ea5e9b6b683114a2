/*
 * Sets up a multi-choice district picker. Its factory pulls a DistrictInteractor and
 * DistrictsParams from the asking scope, and requestPage loads districts page by page as check
 * cells.
 */
package com.fenritro.screens.address.district

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.district.DistrictInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several districts of the city in params, narrowed to its chosen tracts when there are any.
 */
class DistrictsConfiguration(
    private val districtInteractor: DistrictInteractor,
    override val params: DistrictsParams
) : Configuration<DistrictsParams>() {

    /**
     * MULTI lets several districts be checked, which is why results use check cells rather than
     * radio cells.
     */
    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_district
    override val hintRes: Int? = titleRes

    /**
     * Same request as DistrictConfiguration, with 50 per page and the query, but params.tracts is
     * passed on. With an empty tracts list the call matches the single-choice picker's call.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        districtInteractor.getByCityId(params.cityId, params.tracts, PaginationParams.create(page, 50, query))
            .map<List<Any>> { list -> list.map { CheckCellElement(id = it.id, firstText = it.title) } }
}

/**
 * Builds a new configuration per call from the scope it is given.
 */
class `DistrictsConfiguration$$Factory` : Factory<DistrictsConfiguration> {

    override fun createInstance(scope: Scope): DistrictsConfiguration = getTargetScope(scope).run {
        DistrictsConfiguration(
            getInstance(DistrictInteractor::class.java),
            getInstance(DistrictsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
