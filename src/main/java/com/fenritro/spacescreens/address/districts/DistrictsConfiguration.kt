/*
 * Sets up a multi-choice list of one city's districts, and the Toothpick factory that builds it.
 * requestPage first resolves the city from params.cityId, then asks for its districts with the
 * page number, 50 and the search text. It turns each result into a row with
 * DistrictsRequestPageMapper.
 */
package com.fenritro.spacescreens.address.districts

import com.core.stuffs.pagination.PaginationParams
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.catalogs.space.district.DistrictInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Several districts of the city in params.
 */
class DistrictsConfiguration(
    private val relatedCitiesInteractor: RelatedCitiesInteractor,
    private val districtInteractor: DistrictInteractor,
    override val params: DistrictsParams
) : Configuration<DistrictsParams>() {

    override val mode = ChoiceMode.MULTI
    override val titleRes = R.string.shared_district
    override val hintRes: Int? = titleRes

    /**
     * The district request uses the id of the city that comes back, not params.cityId itself; if
     * the city lookup fails, the Single fails and no district request is made.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        relatedCitiesInteractor.getById(params.cityId)
            .flatMap { city -> districtInteractor.getByCityId(city.id, PaginationParams.create(page, 50, query)) }
            .map<List<Any>> { it.map(DistrictsRequestPageMapper) }
}

/**
 * Takes the three constructor arguments from the scope it is handed; nothing is kept, so each call
 * makes a new configuration.
 */
class `DistrictsConfiguration$$Factory` : Factory<DistrictsConfiguration> {

    override fun createInstance(scope: Scope): DistrictsConfiguration = getTargetScope(scope).run {
        DistrictsConfiguration(
            getInstance(RelatedCitiesInteractor::class.java),
            getInstance(DistrictInteractor::class.java),
            getInstance(DistrictsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
