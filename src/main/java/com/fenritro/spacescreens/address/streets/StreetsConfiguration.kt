/*
 * Configures a multi-choice list screen for picking streets. requestPage first resolves the city
 * from params.cityId, then loads one page of its streets filtered by the search query and narrowed
 * by at most one district, and maps each street to a check cell.
 */
package com.fenritro.spacescreens.address.streets

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.address.street.Street
import com.quararo.catalogs.space.street.StreetInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration

import io.reactivex.Single

class StreetsConfiguration(
        private val relatedCitiesInteractor: RelatedCitiesInteractor,
        private val streetInteractor: StreetInteractor,
        override val params: StreetsParams
) : Configuration<StreetsParams>() {
    override val mode: ChoiceMode = ChoiceMode.MULTI
    override val titleRes: Int = R.string.filter_by_streets
    override val hintRes: Int? = titleRes

    /**
     * If the city lookup fails, the Single errors and no street request is sent; the street
     * request uses the id of the returned city rather than params.cityId itself.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> {
        // An empty list gives a null district id in the street request.
        val districts = params.districts
        // Page size is fixed at 50; the page and the query go through unchanged to the street
        // request.
        val paginationParams = PaginationParams.create(page, 50, query)
        // Only the first selected district narrows the street search
        return relatedCitiesInteractor.getById(params.cityId)
                .flatMap { city -> requestAll(city.id, districts.firstOrNull(), paginationParams) }
                .map { it.map(StreetsRequestPageMapper) }
    }

    private fun requestAll(cityId: Long, districtId: Long?, paginationParams: PaginationParams): Single<List<Street>> =
            streetInteractor.getByCityIdAndDistrictId(cityId, districtId, paginationParams)
}
